/*
 * Binds an existing ConstraintLayout with a separator view and a LinearLayout; the caller passes
 * in the root, and bind resolves both children by id or throws naming the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeparatorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View separatorView;

  public SeparatorListBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Uses the same two ids as DividerLinearBinding and SpacerListBinding, so a tree that
    // satisfies one of them satisfies all three.
    missingId: {
      id = 2131362630;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363396;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The separator may be any View type, but the root must be a ConstraintLayout and the second
      // child a LinearLayout, or a ClassCastException results.
      return new SeparatorListBinding((ConstraintLayout) rootView, separatorView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
