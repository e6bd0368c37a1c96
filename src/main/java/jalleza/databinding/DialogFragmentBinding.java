/*
 * Binds the traffic_signs_module_dialog_fragment layout: a close image, a share container, a sign
 * image, a scroll view and two text views, each in a public final field. inflate creates the tree
 * detached and then attaches it by hand if asked, so the view passed to bind is always the
 * layout's own root. bind looks up six required children in order and throws naming the first that
 * is absent. The fields refer to the live views, so the binding is tied to that one tree.
 */
package jalleza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jalleza.ViewIds;
import jalleza.LayoutIds;

public final class DialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView signText;

  /**
   * Arguments are positional; descriptionText and signText are both TextView, so swapping them
   * compiles but wires the wrong views.
   */
  public DialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull FrameLayout shareLayout,
      @NonNull ImageView signImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView descriptionText, @NonNull TextView signText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shareLayout = shareLayout;
    this.signImage = signImage;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.signText = signText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.traffic_signs_module_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Exits normally only through the return; a break leaves id holding the failed lookup.
    missingId: {
      id = ViewIds.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.btn_share;
      FrameLayout shareLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = ViewIds.img_sign;
      ImageView signImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      // Cast to NestedScrollView; a view with this id of another class throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.txt_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.txt_sign;
      TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogFragmentBinding((ConstraintLayout) rootView, closeButton, shareLayout,
          signImage, scrollView, descriptionText, signText);
    }
    // Example: if btn_close and btn_share are found but img_sign is not, the message names the
    // img_sign resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
