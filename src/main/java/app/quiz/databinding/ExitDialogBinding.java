/*
 * Binds the fragment_quiz_test_exit_dialog layout: a LinearLayout root and two TextViews found by
 * the ids exit_cancel_btn and exit_test_btn. inflate builds the tree without attaching it, adds it
 * to the parent only on request, then calls bind. bind returns a binding only when both children
 * exist and otherwise throws a NullPointerException naming the first missing id.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exitCancelBtn;

  @NonNull
  public final TextView exitTestBtn;

  public ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitCancelBtn, @NonNull TextView exitTestBtn) {
    this.rootView = rootView;
    this.exitCancelBtn = exitCancelBtn;
    this.exitTestBtn = exitTestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_test_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // exit_cancel_btn is checked before exit_test_btn, so if both are absent the error names
    // exit_cancel_btn.
    missingId: {
      id = R.id.exit_cancel_btn;
      TextView exitCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitCancelBtn == null) {
        break missingId;
      }

      id = R.id.exit_test_btn;
      TextView exitTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitTestBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ExitDialogBinding((LinearLayout) rootView, exitCancelBtn, exitTestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
