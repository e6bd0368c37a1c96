/*
 * Gives typed access to the fragment_list_item layout: a RelativeLayout root holding an image and
 * two text views. inflate builds the layout and passes its root to bind. bind resolves item_image,
 * sub_title and title in that order and returns an instance only when all three exist.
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

public final class FragmentListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public FragmentListItemBinding(@NonNull RelativeLayout root, @NonNull ImageView itemImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.itemImage = itemImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not parent. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(Layout.fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this block skips the return and falls to the throw below, with id holding the
    // ID that was not found.
    missingId: {
      id = Id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = Id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentListItemBinding((RelativeLayout) rootView, itemImage, subTitle, title);
    }
    // For example, if only sub_title is absent, id is Id.sub_title here and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
