/*
 * Binds an existing ConstraintLayout that holds a title text, two image views, a LinearLayout and
 * a material NavigationView; there is no inflate, so callers supply the root. bind resolves all
 * five children by id in a fixed order and stops at the first absent one, throwing an exception
 * that names it. Fields are final, so the binding stays tied to the tree it was built from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order follows the lookup order in bind rather than the field order.
   */
  public NavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ImageView avatarView,
      @NonNull ImageView iconView, @NonNull LinearLayout contentLayout,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null; for example, if iconView and navigationView are both absent,
    // the message names iconView's id and navigationView is never searched.
    missingId: {
      id = 2131362098;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362107;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362115;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362429;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363013;
      // The lookup searches the root's descendants, not only its direct children, so the
      // NavigationView may sit deeper in the tree.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new NavigationDrawerBinding((ConstraintLayout) rootView, titleText, avatarView,
          iconView, contentLayout, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
