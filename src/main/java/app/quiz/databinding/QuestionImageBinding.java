/*
 * Binds question_layout_image, whose whole tree is one ImageView: bind casts the root itself and
 * stores it in both rootView and questionLayoutImage, so the two fields refer to the same object.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quiz.R;

public final class QuestionImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView questionLayoutImage;

  public QuestionImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView questionLayoutImage) {
    this.rootView = rootView;
    this.questionLayoutImage = questionLayoutImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionImageBinding bind(@NonNull View rootView) {
    // There is no child lookup here. A null root throws with the message rootView, and a root that
    // is not an ImageView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView questionLayoutImage = (ImageView) rootView;

    return new QuestionImageBinding(questionLayoutImage, questionLayoutImage);
  }
}
