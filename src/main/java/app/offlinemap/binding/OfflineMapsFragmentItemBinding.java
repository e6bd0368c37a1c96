/*
 * Gives typed access to the offline_maps_fragment_item layout: a RelativeLayout root with an image
 * and a title. inflate creates the layout and hands its root to bind. bind looks up item_poi_image
 * and then title, and returns an instance only when both are present.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class OfflineMapsFragmentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView itemPoiImage;

  @NonNull
  public final TextView title;

  public OfflineMapsFragmentItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView itemPoiImage, @NonNull TextView title) {
    this.root = root;
    this.itemPoiImage = itemPoiImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfflineMapsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(Layout.offline_maps_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsFragmentItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out goes straight to the throw with id set to the failed lookup, e.g. Id.title when
    // the image exists but the title does not.
    missingId: {
      id = Id.item_poi_image;
      ImageView itemPoiImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiImage == null) {
        break missingId;
      }

      id = Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new OfflineMapsFragmentItemBinding((RelativeLayout) rootView, itemPoiImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
