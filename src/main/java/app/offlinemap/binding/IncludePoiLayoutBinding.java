/*
 * Gives typed access to an included sub-layout: a RelativeLayout root with an EditText, a
 * FrameLayout and a RecyclerView. It offers only bind, which FragmentOsmdroidBinding.bind calls on
 * the view it finds under include_poi_layout. bind returns an instance only when editText,
 * frameLayout and list all exist.
 */
package app.offlinemap.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;

public final class IncludePoiLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView list;

  public IncludePoiLayoutBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView list) {
    this.root = root;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludePoiLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps over the return to the throw, carrying the failed ID in id.
    missingId: {
      id = Id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = Id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = Id.list;
      // Searched only beneath this include's root, so a view with the same ID outside that root
      // does not match.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the include root is not a RelativeLayout.
      return new IncludePoiLayoutBinding((RelativeLayout) rootView, editText, frameLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
