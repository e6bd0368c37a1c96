/*
 * Wraps the ads_row_layout layout, whose root is itself the LinearLayout exposed as adsLayout, so
 * binding needs no child lookup.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.offlinemaps.resources.Layout;

public final class AdsRowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same view object as root.
   */
  @NonNull
  public final LinearLayout adsLayout;

  public AdsRowLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout adsLayout) {
    this.root = root;
    this.adsLayout = adsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(Layout.ads_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsRowLayoutBinding bind(@NonNull View rootView) {
    // No child lookup follows, so a null root is rejected here with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout adsLayout = (LinearLayout) rootView;

    return new AdsRowLayoutBinding((LinearLayout) rootView, adsLayout);
  }
}
