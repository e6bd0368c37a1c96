/*
 * Gives typed access to the fragment_osmdroid layout: a ConstraintLayout root holding an osmdroid
 * MapView, zoom and location buttons, search fields, a recent-searches list, a progress bar, ads
 * and info areas, and two included sub-layouts. inflate builds the tree and passes its root to
 * bind, which resolves twenty-eight children in a fixed order. The two included sub-layouts are
 * not kept as plain views. bind wraps each in its own binding through IncludePoiLayoutBinding.bind
 * and IncludePoiListLayoutBinding.bind, so their children are reached through those objects. An
 * instance exists only when every lookup succeeded, so all fields are non-null.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.osmdroid.views.MapView;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class FragmentOsmdroidBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBackSearchLayout;

  @NonNull
  public final AppCompatButton btnMapDownload;

  @NonNull
  public final AppCompatEditText btnMapSearch;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final FrameLayout circleLayout2;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final AppCompatEditText edittextMapSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageButton imgMapLocation;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final AppCompatButton imgOnList;

  /**
   * A nested binding rather than a view. The included RelativeLayout itself is
   * includePoiLayout.root, and its edit text, frame and list are reached through the same object.
   */
  @NonNull
  public final IncludePoiLayoutBinding includePoiLayout;

  /**
   * Also a nested binding; its button, list and bottom view come from
   * IncludePoiListLayoutBinding.bind run on the included root.
   */
  @NonNull
  public final IncludePoiListLayoutBinding includePoiListLayout;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final MaterialCardView layoutNavigationInfo;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final AppCompatTextView locationPermissionAlert;

  /**
   * The osmdroid map widget, looked up under Id.mapview; this class only stores it and does not
   * configure it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final RelativeLayout rlInclude;

  @NonNull
  public final TextView textI;

  @NonNull
  public final ImageView textI2;

  @NonNull
  public final TextView txtRecentSearches;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes every view already resolved and checks none of them for null. Callers other than bind
   * must therefore supply real views to keep the non-null guarantee.
   */
  public FragmentOsmdroidBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnBackSearchLayout, @NonNull AppCompatButton btnMapDownload,
      @NonNull AppCompatEditText btnMapSearch, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull FrameLayout circleLayout,
      @NonNull FrameLayout circleLayout2, @NonNull ImageView cursor,
      @NonNull AppCompatEditText edittextMapSearch, @NonNull ImageView imgClose,
      @NonNull ImageButton imgMapLocation, @NonNull ImageView imgMapTopbar,
      @NonNull AppCompatButton imgOnList, @NonNull IncludePoiLayoutBinding includePoiLayout,
      @NonNull IncludePoiListLayoutBinding includePoiListLayout, @NonNull LinearLayout layoutAds,
      @NonNull MaterialCardView layoutNavigationInfo, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutToolbar,
      @NonNull AppCompatTextView locationPermissionAlert, @NonNull MapView mapView,
      @NonNull ProgressBar progressHorizontal, @NonNull RecyclerView recyclerRecentSearches,
      @NonNull RelativeLayout rlInclude, @NonNull TextView textI, @NonNull ImageView textI2,
      @NonNull TextView txtRecentSearches, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnBackSearchLayout = btnBackSearchLayout;
    this.btnMapDownload = btnMapDownload;
    this.btnMapSearch = btnMapSearch;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.circleLayout = circleLayout;
    this.circleLayout2 = circleLayout2;
    this.cursor = cursor;
    this.edittextMapSearch = edittextMapSearch;
    this.imgClose = imgClose;
    this.imgMapLocation = imgMapLocation;
    this.imgMapTopbar = imgMapTopbar;
    this.imgOnList = imgOnList;
    this.includePoiLayout = includePoiLayout;
    this.includePoiListLayout = includePoiListLayout;
    this.layoutAds = layoutAds;
    this.layoutNavigationInfo = layoutNavigationInfo;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.locationPermissionAlert = locationPermissionAlert;
    this.mapView = mapView;
    this.progressHorizontal = progressHorizontal;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.rlInclude = rlInclude;
    this.textI = textI;
    this.textI2 = textI2;
    this.txtRecentSearches = txtRecentSearches;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOsmdroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root rather than parent, so
    // bind gets the layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(Layout.fragment_osmdroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsmdroidBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break below exits this block with id still set to the ID just tried. Control then
    // skips the constructor call and reaches the throw with the right ID.
    missingId: {
      id = Id.btn_back_search_layout;
      ImageView btnBackSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchLayout == null) {
        break missingId;
      }

      // Example: if btn_back_search_layout is found but btn_map_download is not, the break fires
      // here with id equal to Id.btn_map_download and the message names that resource.
      id = Id.btn_map_download;
      AppCompatButton btnMapDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnMapDownload == null) {
        break missingId;
      }

      id = Id.btn_map_search;
      // Typed as AppCompatEditText. If the view under this ID is of another type, the assignment
      // from the generic lookup throws ClassCastException.
      AppCompatEditText btnMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSearch == null) {
        break missingId;
      }

      id = Id.btn_zoom_in;
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = Id.btn_zoom_out;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = Id.circle_layout;
      FrameLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = Id.circle_layout_2;
      FrameLayout circleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout2 == null) {
        break missingId;
      }

      id = Id.cursor;
      ImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = Id.edittext_map_search;
      AppCompatEditText edittextMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextMapSearch == null) {
        break missingId;
      }

      id = Id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = Id.img_map_location;
      ImageButton imgMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMapLocation == null) {
        break missingId;
      }

      id = Id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = Id.img_on_list;
      AppCompatButton imgOnList = ViewBindings.findChildViewById(rootView, id);
      if (imgOnList == null) {
        break missingId;
      }

      id = Id.include_poi_layout;
      // Fetched as a plain View because only its nested binding is stored, not the view itself.
      View includePoiLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePoiLayout == null) {
        break missingId;
      }
      // The include is bound right away, so a view missing inside it throws from
      // IncludePoiLayoutBinding.bind. That exception names the inner ID, before any later outer
      // view is checked.
      IncludePoiLayoutBinding binding_includePoiLayout = IncludePoiLayoutBinding.bind(includePoiLayout);

      // include_poi_list_layout is checked only after the first include has bound successfully.
      id = Id.include_poi_list_layout;
      View includePoiListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePoiListLayout == null) {
        break missingId;
      }
      // Both include bindings look up Id.list, but each searches only under its own include root,
      // so each nested binding holds the list found under that root.
      IncludePoiListLayoutBinding binding_includePoiListLayout = IncludePoiListLayoutBinding.bind(includePoiListLayout);

      id = Id.layout_ads;
      // layout_ads is also looked up by ActivityOfflineMapBinding, but each binding searches only
      // beneath its own root view.
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = Id.layout_navigation_info;
      MaterialCardView layoutNavigationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationInfo == null) {
        break missingId;
      }

      id = Id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = Id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = Id.location_permission_alert;
      AppCompatTextView locationPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAlert == null) {
        break missingId;
      }

      id = Id.mapview;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = Id.progress_horizontal;
      // The progress bar is only referenced here; this class never sets its progress or
      // visibility.
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = Id.recycler_recent_searches;
      // Resolved by its own ID, recycler_recent_searches, which differs from the list ID used
      // inside the included layouts.
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = Id.rl_include;
      RelativeLayout rlInclude = ViewBindings.findChildViewById(rootView, id);
      if (rlInclude == null) {
        break missingId;
      }

      id = Id.text_i;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = Id.text_i_2;
      ImageView textI2 = ViewBindings.findChildViewById(rootView, id);
      if (textI2 == null) {
        break missingId;
      }

      id = Id.txt_recent_searches;
      TextView txtRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearches == null) {
        break missingId;
      }

      id = Id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups and both nested binds succeeded. The cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOsmdroidBinding((ConstraintLayout) rootView, btnBackSearchLayout,
          btnMapDownload, btnMapSearch, btnZoomIn, btnZoomOut, circleLayout, circleLayout2, cursor,
          edittextMapSearch, imgClose, imgMapLocation, imgMapTopbar, imgOnList,
          binding_includePoiLayout, binding_includePoiListLayout, layoutAds, layoutNavigationInfo,
          layoutSearch, layoutToolbar, locationPermissionAlert, mapView, progressHorizontal,
          recyclerRecentSearches, rlInclude, textI, textI2, txtRecentSearches, txtTitle);
    }
    // id here is the last ID assigned before the break; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
