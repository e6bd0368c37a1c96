/*
 * Binds one quiz_home_grid_item tree: a LinearLayout root with two ImageViews and a TextView found
 * by the ids done_quiz_show, img_quiz and quiz_name. inflate builds the tree without attaching it,
 * adds it to the parent only on request, then calls bind. bind returns a binding only when all
 * three views exist and otherwise throws a NullPointerException naming the first missing id.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class QuizHomeGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView doneQuizShow;

  /**
   * img_quiz is bound as an ImageView here, while CompletedQuizItemBinding binds the same id as a
   * CardView; each bind searches only inside its own root.
   */
  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final TextView quizName;

  public QuizHomeGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doneQuizShow, @NonNull ImageView imgQuiz, @NonNull TextView quizName) {
    this.rootView = rootView;
    this.doneQuizShow = doneQuizShow;
    this.imgQuiz = imgQuiz;
    this.quizName = quizName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizHomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is attached by a
    // direct addView call.
    View root = inflater.inflate(R.layout.quiz_home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizHomeGridItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // done_quiz_show is checked first, so if every view is missing the message names
    // done_quiz_show.
    missingId: {
      id = R.id.done_quiz_show;
      ImageView doneQuizShow = ViewBindings.findChildViewById(rootView, id);
      if (doneQuizShow == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.quiz_name;
      TextView quizName = ViewBindings.findChildViewById(rootView, id);
      if (quizName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuizHomeGridItemBinding((LinearLayout) rootView, doneQuizShow, imgQuiz, quizName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
