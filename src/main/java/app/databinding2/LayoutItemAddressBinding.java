/*
 * Binds the address card layout, whose root is a MaterialCardView, to typed references for its
 * arrow icon, title container and two address texts. bind resolves these by id in turn and builds
 * the binding only when all four exist. inflate creates the card from its layout and passes it to
 * bind.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemAddressBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A nested ConstraintLayout found by id like the other views; the lookup finds it anywhere below
   * the card, not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  public LayoutItemAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgArrow, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutTitle = layoutTitle;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the card's layout params from that
    // parent and makes the call return the card itself, which bind needs in order to cast it.
    View root = inflater.inflate(LayoutIds.navigation_module_layout_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The block exits with id naming the first view not found. For example, it names layout_title
    // when img_arrow exists but the title container does not.
    missingId: {
      id = ViewIds.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_address;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = ViewIds.txt_address_name;
      TextView txtAddressName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      return new LayoutItemAddressBinding((MaterialCardView) rootView, imgArrow, layoutTitle,
          txtAddress, txtAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
