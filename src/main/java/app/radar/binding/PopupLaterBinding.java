/*
 * Binds a small layout whose RelativeLayout root holds an AppCompatButton and a nested
 * RelativeLayout. Both are looked up by id, and binding fails fast if either is missing; callers
 * then read the final fields or call getRoot.
 */
package app.radar.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

public final class PopupLaterBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final AppCompatButton btnPopupOk;

   @NonNull
   public final RelativeLayout rlPopupLaterContainer;

   public PopupLaterBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton btnPopupOk,
      @NonNull RelativeLayout rlPopupLaterContainer) {
    this.root = root;
    this.btnPopupOk = btnPopupOk;
    this.rlPopupLaterContainer = rlPopupLaterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both views are absent the message names btn_popup_ok, the
    // first one checked.
    missingId: {
      id = ViewIds.btn_popup_ok;
      AppCompatButton btnPopupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupOk == null) {
        break missingId;
      }

      id = ViewIds.rl_popup_later_container;
      RelativeLayout rlPopupLaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupLaterContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopupLaterBinding((RelativeLayout) rootView, btnPopupOk, rlPopupLaterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
