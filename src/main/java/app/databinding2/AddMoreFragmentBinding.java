/*
 * Holds typed references to the views of the add-more fragment layout so callers avoid repeated id
 * lookups. The inflate overloads turn the layout resource into a view tree and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and throws
 * naming that id; otherwise it builds the binding around the tree. All fields are final and set
 * once in the constructor, so a binding mirrors the single view tree it was built from.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AddMoreFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final LinearLayout layoutNewAddress;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView txtNewAddress;

  @NonNull
  public final MaterialTextView txtNoAddress;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public AddMoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddAddress, @NonNull ImageView btnBack,
      @NonNull TextView etAddress, @NonNull EditText etAddressName,
      @NonNull LinearLayout layoutNewAddress, @NonNull RecyclerView recyclerAddresses,
      @NonNull ViewSwitcher switcher, @NonNull TextView txtNewAddress,
      @NonNull MaterialTextView txtNoAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnBack = btnBack;
    this.etAddress = etAddress;
    this.etAddressName = etAddressName;
    this.layoutNewAddress = layoutNewAddress;
    this.recyclerAddresses = recyclerAddresses;
    this.switcher = switcher;
    this.txtNewAddress = txtNewAddress;
    this.txtNoAddress = txtNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params while still returning the inflated root rather than the parent. Attaching is then
    // done by hand with addView when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.navigation_module_add_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves id set to the missing view. For
    // example, if btn_add_address is found but btn_back is not, the exception names btn_back and
    // the later ids are never checked.
    missingId: {
      id = ViewIds.btn_add_address;
      MaterialButton btnAddAddress = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = ViewIds.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.et_address;
      TextView etAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = ViewIds.et_address_name;
      EditText etAddressName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = ViewIds.layout_new_address;
      LinearLayout layoutNewAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNewAddress == null) {
        break missingId;
      }

      id = ViewIds.recycler_addresses;
      RecyclerView recyclerAddresses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      id = ViewIds.switcher;
      ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = ViewIds.txt_new_address;
      TextView txtNewAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewAddress == null) {
        break missingId;
      }

      id = ViewIds.txt_no_address;
      MaterialTextView txtNoAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoAddress == null) {
        break missingId;
      }

      return new AddMoreFragmentBinding((ConstraintLayout) rootView, btnAddAddress, btnBack,
          etAddress, etAddressName, layoutNewAddress, recyclerAddresses, switcher, txtNewAddress,
          txtNoAddress);
    }
    // getResourceName turns the numeric id into the resource's full name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
