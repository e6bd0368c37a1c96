/*
 * Binds question_layout_sound: a RelativeLayout root and one MaterialCheckBox found by the id
 * question_play_btn_sound. inflate builds the tree detached, attaches it only when attachToParent
 * is true, then calls bind. bind returns the binding, or throws a NullPointerException naming the
 * id if the checkbox is missing.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import quiz.R;

public final class QuestionSoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox questionPlayBtnSound;

  public QuestionSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox questionPlayBtnSound) {
    this.rootView = rootView;
    this.questionPlayBtnSound = questionPlayBtnSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from the parent's
    // layout params; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.question_layout_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.question_play_btn_sound;
      MaterialCheckBox questionPlayBtnSound = ViewBindings.findChildViewById(rootView, id);
      if (questionPlayBtnSound == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new QuestionSoundBinding((RelativeLayout) rootView, questionPlayBtnSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
