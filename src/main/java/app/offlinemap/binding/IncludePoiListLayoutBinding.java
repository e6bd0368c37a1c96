/*
 * Gives typed access to a second included sub-layout: a RelativeLayout root with a button, a
 * RecyclerView and a plain View. FragmentOsmdroidBinding.bind calls bind on the view found under
 * include_poi_list_layout. bind resolves img_on_map, list and view_fake_bottom in order and
 * returns an instance only when all three are found.
 */
package app.offlinemap.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;

public final class IncludePoiListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton imgOnMap;

  @NonNull
  public final RecyclerView list;

  /**
   * Kept as a plain View, so any View type under view_fake_bottom is accepted.
   */
  @NonNull
  public final View viewFakeBottom;

  public IncludePoiListLayoutBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton imgOnMap, @NonNull RecyclerView list, @NonNull View viewFakeBottom) {
    this.root = root;
    this.imgOnMap = imgOnMap;
    this.list = list;
    this.viewFakeBottom = viewFakeBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludePoiListLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out skips the constructor and leaves id at the ID that failed. For example, id is
    // Id.view_fake_bottom if only that view is absent.
    missingId: {
      id = Id.img_on_map;
      AppCompatButton imgOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgOnMap == null) {
        break missingId;
      }

      id = Id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = Id.view_fake_bottom;
      View viewFakeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeBottom == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new IncludePoiListLayoutBinding((RelativeLayout) rootView, imgOnMap, list,
          viewFakeBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
