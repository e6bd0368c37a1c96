/*
 * Gives typed access to the car park fragment's cancel button, ads container, no-car message and
 * recent-searches label. The inflate overloads create the view tree from its layout and hand the
 * root to bind. bind looks up each child by id and either returns a complete binding or throws
 * naming the first id it could not find.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class CarParkFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final MaterialTextView txtNoCar;

  @NonNull
  public final TextView txtRecentSearches;

  public CarParkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout layoutAds, @NonNull MaterialTextView txtNoCar,
      @NonNull TextView txtRecentSearches) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutAds = layoutAds;
    this.txtNoCar = txtNoCar;
    this.txtRecentSearches = txtRecentSearches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarParkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root comes back detached and without container
    // layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarParkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root. Attaching happens
    // through addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.navigation_module_car_park_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarParkFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Only the first missing view is reported. If btn_cancel and layout_ads resolve but txt_no_car
    // does not, id holds txt_no_car at the break and txt_recent_searches is never looked up.
    missingId: {
      id = ViewIds.btn_cancel;
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.layout_ads;
      LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = ViewIds.txt_no_car;
      MaterialTextView txtNoCar = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoCar == null) {
        break missingId;
      }

      id = ViewIds.txt_recent_searches;
      TextView txtRecentSearches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearches == null) {
        break missingId;
      }

      return new CarParkFragmentBinding((ConstraintLayout) rootView, btnCancel, layoutAds,
          txtNoCar, txtRecentSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
