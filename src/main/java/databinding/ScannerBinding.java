/*
 * Gives typed access to the views of the scanner layout: a LinearLayout root and eighteen required
 * children. These are six buttons, the result card and photo, three depth rows with their three
 * texts, the loading and share/save containers, the image container and the result text. inflate
 * creates the layout and passes it to bind. bind finds every child by id in a fixed order and
 * throws naming the first one missing. Unlike the other bindings, the root field and constructor
 * are public.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.tirephoto.R;

/**
 * Holds the views of the tire scan result layout (scanner). Every field is required; bind throws
 * if any view is absent.
 */
public final class ScannerBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnShowReport;

  @NonNull
  public final CardView cardResult;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutDepth1;

  @NonNull
  public final LinearLayout layoutDepth2;

  @NonNull
  public final LinearLayout layoutDepth3;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutShareSave;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final TextView tvDepth1;

  @NonNull
  public final TextView tvDepth2;

  @NonNull
  public final TextView tvDepth3;

  @NonNull
  public final TextView tvResult;

  /**
   * Public, so a binding can be built from views obtained elsewhere, skipping bind's checks; the
   * arguments must follow the field order shown.
   */
  public ScannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnReport, @NonNull Button btnRetake, @NonNull Button btnSave, @NonNull Button btnShare, @NonNull Button btnShowReport, @NonNull CardView cardResult, @NonNull ImageView imgPhoto, @NonNull LinearLayout layoutDepth1, @NonNull LinearLayout layoutDepth2, @NonNull LinearLayout layoutDepth3, @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutShareSave, @NonNull RelativeLayout rlImageContainer, @NonNull TextView tvDepth1, @NonNull TextView tvDepth2, @NonNull TextView tvDepth3, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnShowReport = btnShowReport;
    this.cardResult = cardResult;
    this.imgPhoto = imgPhoto;
    this.layoutDepth1 = layoutDepth1;
    this.layoutDepth2 = layoutDepth2;
    this.layoutDepth3 = layoutDepth3;
    this.layoutLoading = layoutLoading;
    this.layoutShareSave = layoutShareSave;
    this.rlImageContainer = rlImageContainer;
    this.tvDepth1 = tvDepth1;
    this.tvDepth2 = tvDepth2;
    this.tvDepth3 = tvDepth3;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView but not rootView itself; a view found with this
      // id but of another class makes the assignment throw ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Ids are checked alphabetically, so when several are missing the message names the
      // earliest, such as btn_report before tv_result.
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_show_report;
      Button btnShowReport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReport == null) {
        break missingId;
      }

      id = R.id.card_result;
      CardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The three depth rows are LinearLayouts whose texts, tv_depth1 to tv_depth3, are looked up
      // later; all six views are required.
      id = R.id.layout_depth1;
      LinearLayout layoutDepth1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth1 == null) {
        break missingId;
      }

      id = R.id.layout_depth2;
      LinearLayout layoutDepth2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth2 == null) {
        break missingId;
      }

      id = R.id.layout_depth3;
      LinearLayout layoutDepth3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth3 == null) {
        break missingId;
      }

      // These containers are only found here; binding changes no visibility.
      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_share_save;
      LinearLayout layoutShareSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSave == null) {
        break missingId;
      }

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_depth1;
      TextView tvDepth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepth1 == null) {
        break missingId;
      }

      id = R.id.tv_depth2;
      TextView tvDepth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepth2 == null) {
        break missingId;
      }

      id = R.id.tv_depth3;
      TextView tvDepth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepth3 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is cast, not searched, and must
      // be a LinearLayout.
      return new ScannerBinding((LinearLayout) rootView, btnBack, btnReport, btnRetake, btnSave, btnShare, btnShowReport, cardResult, imgPhoto, layoutDepth1, layoutDepth2, layoutDepth3, layoutLoading, layoutShareSave, rlImageContainer, tvDepth1, tvDepth2, tvDepth3, tvResult);
    }
    // getResourceName gives the full package:id/entry form for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
