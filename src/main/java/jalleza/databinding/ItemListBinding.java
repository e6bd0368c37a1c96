/*
 * Binds the traffic_signs_module_item_list layout, whose root is a RelativeLayout, holding an
 * image container, arrow and sign images, a content layout and a sign text. inflate builds the
 * tree detached, attaches it by hand when asked, and passes the layout root to bind. bind looks up
 * five required children in order and either returns the binding or throws naming the first
 * missing id.
 */
package jalleza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jalleza.ViewIds;
import jalleza.LayoutIds;

public final class ItemListBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a RelativeLayout; bind's cast fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView signText;

  /**
   * Arguments are positional; arrowImage and signImage are both ImageView and could be swapped
   * without a compile error.
   */
  public ItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerImage, @NonNull ImageView arrowImage,
      @NonNull ImageView signImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView signText) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.arrowImage = arrowImage;
    this.signImage = signImage;
    this.contentLayout = contentLayout;
    this.signText = signText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.traffic_signs_module_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.container_img;
      ConstraintLayout containerImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = ViewIds.img_arrow;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.img_sign;
      // A view with this id that is not an ImageView throws ClassCastException here instead of the
      // missing-view message.
      ImageView signImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.txt_sign;
      TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views.
      return new ItemListBinding((RelativeLayout) rootView, containerImage, arrowImage, signImage,
          contentLayout, signText);
    }
    // id still holds the lookup that failed, e.g. ViewIds.layout_content when the three before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
