/*
 * Binds the address list item layout. inflate builds the view from its layout resource, and bind
 * finds the location icon, trash icon, address text and title by id, in that order, and wraps them
 * with the root. The first absent view aborts binding with an exception naming its id.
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

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  public AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgTrash, @NonNull TextView txtAddress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgTrash = imgTrash;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is required here, so the item always gets that container's layout params even when
   * it is not attached.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.navigation_module_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in field order, and the block is left with id still set to the failing view.
    // For example, a missing img_trash after a found img_location yields a message naming
    // img_trash.
    missingId: {
      id = ViewIds.img_location;
      ImageView imgLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = ViewIds.img_trash;
      ImageView imgTrash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = ViewIds.txt_address;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException.
      return new AddressItemBinding((ConstraintLayout) rootView, imgLocation, imgTrash, txtAddress,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
