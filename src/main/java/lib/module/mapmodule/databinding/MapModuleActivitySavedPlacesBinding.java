/*
 * View binding for the saved-places screen. It holds a LinearLayout root with a back image, a
 * ViewSwitcher, the places RecyclerView and an empty-state layout. Both inflate overloads end in
 * bind, which either finds every one of the four child views or throws. The field names differ
 * from the layout ids: btnBack is img_back, rvPlaces is recycler and emptyView is layout_empty.
 * Renaming an id therefore breaks bind, not the field.
 */
package lib.module.mapmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.facility.IdRes;
import app.facility.LayoutRes;

public final class MapModuleActivitySavedPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final LinearLayout emptyView;

  private MapModuleActivitySavedPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ViewSwitcher switcher, @NonNull RecyclerView rvPlaces, @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.switcher = switcher;
    this.rvPlaces = rvPlaces;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapModuleActivitySavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * The view is added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MapModuleActivitySavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.map_module_activity_saved_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order: img_back, switcher, recycler, layout_empty. The first
   * one missing breaks out of the labelled block, and id still holds that view's id. The root must
   * be a LinearLayout, or the cast in the return fails.
   */
  @NonNull
  public static MapModuleActivitySavedPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.img_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = IdRes.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = IdRes.recycler;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = IdRes.layout_empty;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new MapModuleActivitySavedPlacesBinding((LinearLayout) rootView, btnBack, switcher, rvPlaces, emptyView);
    }
    // The id is turned into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
