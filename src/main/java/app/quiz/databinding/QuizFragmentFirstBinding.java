/*
 * Binds the quiz_fragment_first layout: a ConstraintLayout root with three TextViews, a
 * RecyclerView, two RelativeLayouts, a CardView, an ImageView and a ProgressBar. inflate creates
 * the tree detached, attaches it only when attachToParent is true, and passes the root to bind.
 * bind looks up nine ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it; a binding is returned only when all nine are found. A caller
 * that keeps this object holds references to every view, and they stay valid for as long as that
 * view tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class QuizFragmentFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView completedTestText;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final RelativeLayout homeRecyclerLayout;

  @NonNull
  public final TextView quizListText;

  @NonNull
  public final RelativeLayout quizMainHeader;

  @NonNull
  public final CardView quizMainHeaderCard;

  @NonNull
  public final ImageView quizMainHeaderImg;

  @NonNull
  public final TextView quizMainHeaderText;

  @NonNull
  public final ProgressBar testWaitProgress;

  public QuizFragmentFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedTestText, @NonNull RecyclerView homeRecycler,
      @NonNull RelativeLayout homeRecyclerLayout, @NonNull TextView quizListText,
      @NonNull RelativeLayout quizMainHeader, @NonNull CardView quizMainHeaderCard,
      @NonNull ImageView quizMainHeaderImg, @NonNull TextView quizMainHeaderText,
      @NonNull ProgressBar testWaitProgress) {
    this.rootView = rootView;
    this.completedTestText = completedTestText;
    this.homeRecycler = homeRecycler;
    this.homeRecyclerLayout = homeRecyclerLayout;
    this.quizListText = quizListText;
    this.quizMainHeader = quizMainHeader;
    this.quizMainHeaderCard = quizMainHeaderCard;
    this.quizMainHeaderImg = quizMainHeaderImg;
    this.quizMainHeaderText = quizMainHeaderText;
    this.testWaitProgress = testWaitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must not be null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.quiz_fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizFragmentFirstBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id at the missing view.
    missingId: {
      id = R.id.completed_test_text;
      TextView completedTestText = ViewBindings.findChildViewById(rootView, id);
      if (completedTestText == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_recycler_layout;
      RelativeLayout homeRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.quiz_list_text;
      TextView quizListText = ViewBindings.findChildViewById(rootView, id);
      if (quizListText == null) {
        break missingId;
      }

      id = R.id.quiz_main_header;
      RelativeLayout quizMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizMainHeader == null) {
        break missingId;
      }

      // For example, if only quiz_main_header_card is missing, the five lookups before it succeed
      // and the search stops here, so the message names quiz_main_header_card and the three views
      // after it are never looked up.
      id = R.id.quiz_main_header_card;
      CardView quizMainHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (quizMainHeaderCard == null) {
        break missingId;
      }

      id = R.id.quiz_main_header_img;
      ImageView quizMainHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (quizMainHeaderImg == null) {
        break missingId;
      }

      id = R.id.quiz_main_header_text;
      TextView quizMainHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (quizMainHeaderText == null) {
        break missingId;
      }

      id = R.id.test_wait_progress;
      ProgressBar testWaitProgress = ViewBindings.findChildViewById(rootView, id);
      if (testWaitProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new QuizFragmentFirstBinding((ConstraintLayout) rootView, completedTestText,
          homeRecycler, homeRecyclerLayout, quizListText, quizMainHeader, quizMainHeaderCard,
          quizMainHeaderImg, quizMainHeaderText, testWaitProgress);
    }
    // Reached only through a break; the numeric id held in id is turned into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
