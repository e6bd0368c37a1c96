/*
 * Gives typed access to the fragment_offline_map_list layout: a RelativeLayout root with two
 * images, a LinearLayout and a RecyclerView. inflate creates the tree and hands its root to bind.
 * bind checks img_map_topbar, iv_back, native_big_layout and recyclerView in that fixed order. It
 * either returns an instance whose fields are all set or throws for the first ID it cannot find.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class FragmentOfflineMapListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout nativeBigLayout;

  /**
   * The list view of this screen; this class only holds the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOfflineMapListBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgMapTopbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout nativeBigLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imgMapTopbar = imgMapTopbar;
    this.ivBack = ivBack;
    this.nativeBigLayout = nativeBigLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOfflineMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(Layout.fragment_offline_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineMapListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves this block with id set to the ID just tried, skipping the constructor
    // call.
    missingId: {
      id = Id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = Id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new FragmentOfflineMapListBinding((RelativeLayout) rootView, imgMapTopbar, ivBack,
          nativeBigLayout, recyclerView);
    }
    // If both iv_back and recyclerView were missing, only iv_back is named, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
