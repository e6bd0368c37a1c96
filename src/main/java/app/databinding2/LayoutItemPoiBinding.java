/*
 * Wraps a layout whose whole content is a single Chip, so the binding holds only its root and bind
 * does no child lookups.
 */
package app.databinding2;

import app.navigation.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class LayoutItemPoiBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public LayoutItemPoiBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.navigation_module_layout_item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPoiBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with a message
    // naming the parameter. The Chip cast then requires the layout's root to be a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemPoiBinding((Chip) rootView);
  }
}
