/*
 * Gives typed access to the offline_maps_layout_info_popup layout: a LinearLayout root with three
 * AppCompatTextView buttons, a back image, a description and a title. Besides the three-argument
 * inflate, a one-argument inflate builds the layout with no parent by delegating to it. Every path
 * ends in bind. bind resolves btn_route, btn_save, btn_share, img_back, txt_desc and txt_title in
 * that order and returns an instance only when all six exist.
 */
package app.offlinemap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.offlinemaps.resources.Id;
import app.offlinemaps.resources.Layout;

public final class OfflineMapsLayoutInfoPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView btnRoute;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  public OfflineMapsLayoutInfoPopupBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView btnRoute, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnShare, @NonNull ImageView imgBack, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.btnRoute = btnRoute;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never reached and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the popup's own LinearLayout root, which bind
    // expects. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(Layout.offline_maps_layout_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break below skips the return and lands at the throw with id set to the view that
    // failed.
    missingId: {
      id = Id.btn_route;
      AppCompatTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = Id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = Id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // img_back is checked after all three buttons, so a popup lacking both btn_share and
      // img_back reports btn_share.
      id = Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = Id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = Id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new OfflineMapsLayoutInfoPopupBinding((LinearLayout) rootView, btnRoute, btnSave,
          btnShare, imgBack, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
