/*
 * Gives typed access to the views of the activity_offline_map layout: a RelativeLayout root, an
 * ads LinearLayout and a fragment container. Both inflate overloads end in bind. bind resolves
 * each child by ID and either returns a fully populated instance or throws, so no field is ever
 * left null.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class ActivityOfflineMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  public ActivityOfflineMapBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView navHostFragmentActivityMain) {
    this.root = root;
    this.layoutAds = layoutAds;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root instead of parent,
    // which is the view bind needs. When attaching is asked for, it is done afterwards by hand.
    View root = inflater.inflate(Layout.activity_offline_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = Id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = Id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      return new ActivityOfflineMapBinding((RelativeLayout) rootView, layoutAds,
          navHostFragmentActivityMain);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, id
    // is Id.nav_host_fragment_activity_main when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
