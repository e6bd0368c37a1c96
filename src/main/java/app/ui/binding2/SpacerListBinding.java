/*
 * Binds an existing ConstraintLayout holding a spacer view and a LinearLayout; there is no
 * inflate, so the caller provides the root, and bind resolves both children by id or throws naming
 * the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpacerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View spacerView;

  public SpacerListBinding(@NonNull ConstraintLayout rootView, @NonNull View spacerView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.spacerView = spacerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Same ids as DividerLinearBinding and SeparatorListBinding; the three differ only in field
    // names, so any of them binds the same tree.
    missingId: {
      id = 2131362630;
      // Typed as plain View, so any view with this id passes; only its absence fails.
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = 2131363396;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new SpacerListBinding((ConstraintLayout) rootView, spacerView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
