/*
 * Gives typed access to the offline_maps_layout_item_recent_searches layout: a LinearLayout root
 * with one TextView. inflate creates the row and passes its root to bind, which checks the single
 * child and builds the instance.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class OfflineMapsLayoutItemRecentSearchesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txt;

  public OfflineMapsLayoutItemRecentSearchesBinding(@NonNull LinearLayout root,
      @NonNull TextView txt) {
    this.root = root;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfflineMapsLayoutItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root for bind. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(Layout.offline_maps_layout_item_recent_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsLayoutItemRecentSearchesBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the lookup is checked inline and the throw names
    // Id.txt directly.
    int id = Id.txt;
    TextView txt = ViewBindings.findChildViewById(rootView, id);
    if (txt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new OfflineMapsLayoutItemRecentSearchesBinding((LinearLayout) rootView, txt);
  }
}
