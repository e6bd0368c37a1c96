/*
 * Holds typed references to the views of one quiz_completed_item tree: a ConstraintLayout root, a
 * CardView, two ImageViews, two TextViews, a RelativeLayout and a ProgressBar. inflate creates the
 * tree without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind checks seven ids in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class CompletedQuizItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * img_quiz is bound as a CardView in this layout; the ImageView is a separate view held in
   * imgQuizImg.
   */
  @NonNull
  public final CardView imgQuiz;

  @NonNull
  public final ImageView imgQuizImg;

  @NonNull
  public final TextView quizName;

  @NonNull
  public final ImageView retryQuizBtn;

  @NonNull
  public final RelativeLayout testProgress;

  @NonNull
  public final ProgressBar testProgressBar;

  /**
   * Filled from the id test_progress_percantage, and the field name keeps that same spelling.
   */
  @NonNull
  public final TextView testProgressPercantage;

  public CompletedQuizItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgQuiz,
      @NonNull ImageView imgQuizImg, @NonNull TextView quizName, @NonNull ImageView retryQuizBtn,
      @NonNull RelativeLayout testProgress, @NonNull ProgressBar testProgressBar,
      @NonNull TextView testProgressPercantage) {
    this.rootView = rootView;
    this.imgQuiz = imgQuiz;
    this.imgQuizImg = imgQuizImg;
    this.quizName = quizName;
    this.retryQuizBtn = retryQuizBtn;
    this.testProgress = testProgress;
    this.testProgressBar = testProgressBar;
    this.testProgressPercantage = testProgressPercantage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the root from the
    // parent's layout params; with attachToParent true the parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.quiz_completed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedQuizItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // is missing.
    missingId: {
      id = R.id.img_quiz;
      CardView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.img_quiz_img;
      ImageView imgQuizImg = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizImg == null) {
        break missingId;
      }

      id = R.id.quiz_name;
      TextView quizName = ViewBindings.findChildViewById(rootView, id);
      if (quizName == null) {
        break missingId;
      }

      id = R.id.retry_quiz_btn;
      ImageView retryQuizBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryQuizBtn == null) {
        break missingId;
      }

      id = R.id.test_progress;
      RelativeLayout testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.test_progress_bar;
      ProgressBar testProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (testProgressBar == null) {
        break missingId;
      }

      id = R.id.test_progress_percantage;
      TextView testProgressPercantage = ViewBindings.findChildViewById(rootView, id);
      if (testProgressPercantage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CompletedQuizItemBinding((ConstraintLayout) rootView, imgQuiz, imgQuizImg,
          quizName, retryQuizBtn, testProgress, testProgressBar, testProgressPercantage);
    }
    // For example, if quiz_name is absent the first three lookups succeed, id is left at
    // quiz_name, and the message ends with its full resource name in the package:id/quiz_name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
