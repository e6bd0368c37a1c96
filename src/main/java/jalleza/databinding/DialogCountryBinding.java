/*
 * Binds the traffic_signs_module_dialog_country layout: a RadioGroup, a set of
 * AppCompatRadioButton views, a heading text, a close image and a container, all held in public
 * final fields. Only the three-argument inflate is offered, so callers must always name a parent
 * (possibly null) and say whether to attach. inflate builds the tree and passes its root to bind,
 * which looks up fifteen children in a fixed order and either returns a binding over them or
 * throws naming the first missing id. Every lookup is required; a layout variant lacking any of
 * these views cannot be bound.
 */
package jalleza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jalleza.ViewIds;
import jalleza.LayoutIds;

public final class DialogCountryBinding implements ViewBinding {
  /**
   * Kept as the object bind received and returned unchanged by getRoot; bind's cast demands a
   * ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton arabicButton;

  @NonNull
  public final AppCompatRadioButton brazilButton;

  @NonNull
  public final AppCompatTextView chooseText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatRadioButton commonButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatRadioButton franceButton;

  @NonNull
  public final AppCompatRadioButton germanyButton;

  /**
   * The only RadioGroup among the bound views; it sits between the radio buttons in the
   * constructor's argument list.
   */
  @NonNull
  public final RadioGroup countryGroup;

  @NonNull
  public final AppCompatRadioButton indiaButton;

  @NonNull
  public final AppCompatRadioButton portugalButton;

  @NonNull
  public final AppCompatRadioButton russiaButton;

  @NonNull
  public final AppCompatRadioButton spainButton;

  @NonNull
  public final AppCompatRadioButton ukButton;

  @NonNull
  public final AppCompatRadioButton usaButton;

  /**
   * Sixteen positional arguments, most of them AppCompatRadioButton, so any two buttons can be
   * swapped without a compile error yet end up in the wrong fields; bind passes them in the same
   * order it looks them up.
   */
  public DialogCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton arabicButton, @NonNull AppCompatRadioButton brazilButton,
      @NonNull AppCompatTextView chooseText, @NonNull ImageView closeImage,
      @NonNull AppCompatRadioButton commonButton, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatRadioButton franceButton, @NonNull AppCompatRadioButton germanyButton,
      @NonNull RadioGroup countryGroup, @NonNull AppCompatRadioButton indiaButton,
      @NonNull AppCompatRadioButton portugalButton, @NonNull AppCompatRadioButton russiaButton,
      @NonNull AppCompatRadioButton spainButton, @NonNull AppCompatRadioButton ukButton,
      @NonNull AppCompatRadioButton usaButton) {
    this.rootView = rootView;
    this.arabicButton = arabicButton;
    this.brazilButton = brazilButton;
    this.chooseText = chooseText;
    this.closeImage = closeImage;
    this.commonButton = commonButton;
    this.containerLayout = containerLayout;
    this.franceButton = franceButton;
    this.germanyButton = germanyButton;
    this.countryGroup = countryGroup;
    this.indiaButton = indiaButton;
    this.portugalButton = portugalButton;
    this.russiaButton = russiaButton;
    this.spainButton = spainButton;
    this.ukButton = ukButton;
    this.usaButton = usaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the dialog's own root even when parent is
    // given; bind needs that root, not the parent.
    View root = inflater.inflate(LayoutIds.traffic_signs_module_dialog_country, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only the final return exits normally; any break falls through to the error path after the
    // block.
    missingId: {
      id = ViewIds.arabic;
      // Lookup searches the subtree under rootView; a matching id on a view of another class
      // throws ClassCastException here rather than the missing-view message.
      AppCompatRadioButton arabicButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (arabicButton == null) {
        break missingId;
      }

      id = ViewIds.brazil;
      AppCompatRadioButton brazilButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (brazilButton == null) {
        break missingId;
      }

      id = ViewIds.choose;
      AppCompatTextView chooseText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.common;
      AppCompatRadioButton commonButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (commonButton == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.france;
      AppCompatRadioButton franceButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (franceButton == null) {
        break missingId;
      }

      id = ViewIds.germany;
      AppCompatRadioButton germanyButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (germanyButton == null) {
        break missingId;
      }

      id = ViewIds.group;
      // Cast to RadioGroup; an ordinary ViewGroup with this id fails the cast.
      RadioGroup countryGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = ViewIds.india;
      AppCompatRadioButton indiaButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (indiaButton == null) {
        break missingId;
      }

      id = ViewIds.portugal;
      AppCompatRadioButton portugalButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (portugalButton == null) {
        break missingId;
      }

      id = ViewIds.russia;
      AppCompatRadioButton russiaButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (russiaButton == null) {
        break missingId;
      }

      id = ViewIds.spain;
      AppCompatRadioButton spainButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (spainButton == null) {
        break missingId;
      }

      id = ViewIds.uk;
      AppCompatRadioButton ukButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ukButton == null) {
        break missingId;
      }

      id = ViewIds.usa;
      AppCompatRadioButton usaButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (usaButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogCountryBinding((ConstraintLayout) rootView, arabicButton, brazilButton,
          chooseText, closeImage, commonButton, containerLayout, franceButton, germanyButton,
          countryGroup, indiaButton, portugalButton, russiaButton, spainButton, ukButton,
          usaButton);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. id holds the first lookup that failed, e.g. ViewIds.choose when both
    // radio buttons before it were found. getResourceName throws Resources.NotFoundException for
    // an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
