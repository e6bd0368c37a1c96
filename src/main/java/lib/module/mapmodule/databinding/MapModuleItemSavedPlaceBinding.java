/*
 * View binding for one saved-place row. It holds a LinearLayout root with name and address texts
 * and two MaterialButtons, one to go and one to remove. Both inflate overloads end in bind, which
 * finds all four children or throws. The name field tvName maps to the id txt_title, and the other
 * fields follow their ids.
 */
package lib.module.mapmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.facility.IdRes;
import app.facility.LayoutRes;
import com.google.android.material.button.MaterialButton;

public final class MapModuleItemSavedPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final MaterialButton btnRemove;

  private MapModuleItemSavedPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull MaterialButton btnGo, @NonNull MaterialButton btnRemove) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.btnGo = btnGo;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapModuleItemSavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. Only attachToParent true adds the row to parent, and then
   * parent must be non-null.
   */
  @NonNull
  public static MapModuleItemSavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.map_module_layout_item_saved_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in turn: txt_title, txt_address, btn_go, btn_remove. A
   * missing one leaves its id in id and jumps past the return.
   */
  @NonNull
  public static MapModuleItemSavedPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.txt_title;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = IdRes.txt_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = IdRes.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = IdRes.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a LinearLayout.
      return new MapModuleItemSavedPlaceBinding((LinearLayout) rootView, tvName, tvAddress, btnGo, btnRemove);
    }
    // The missing view's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
