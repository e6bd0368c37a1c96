/*
 * Binds question_layout_text: a LinearLayout root whose descendants include an ImageView with id
 * question_layout_image and a TextView with id question_layout_text. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * returns a binding only when both views are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class QuestionTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView questionLayoutImage;

  @NonNull
  public final TextView questionLayoutText;

  public QuestionTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionLayoutImage, @NonNull TextView questionLayoutText) {
    this.rootView = rootView;
    this.questionLayoutImage = questionLayoutImage;
    this.questionLayoutText = questionLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is attached by a direct
    // addView call.
    View root = inflater.inflate(R.layout.question_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The image is checked first, so if both views are missing the message names
    // question_layout_image.
    missingId: {
      id = R.id.question_layout_image;
      ImageView questionLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutImage == null) {
        break missingId;
      }

      id = R.id.question_layout_text;
      TextView questionLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different type.
      return new QuestionTextBinding((LinearLayout) rootView, questionLayoutImage,
          questionLayoutText);
    }
    // Reached only through a break, with id holding the missing view's id, which is turned into
    // its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
