/*
 * Wraps the views of the traffic_signs_module_activity_main layout so callers reach them through
 * typed public fields instead of repeated lookups. The inflate overloads build the view tree and
 * then hand its root to bind. bind finds nine required children under that root and either builds
 * a binding holding all of them or throws naming the first one it could not find. The binding
 * keeps the same view objects it was given, so it stays valid only as long as that tree is in use.
 */
package jalleza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jalleza.ViewIds;
import jalleza.LayoutIds;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, also returned by getRoot; the cast in bind requires the layout's root
   * to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and bind supplies them in lookup order; flagImage and backImage are
   * both ImageView, so swapping them would compile yet wire the wrong views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull BlurView blurView, @NonNull AppCompatTextView countryText,
      @NonNull LinearLayout countryContainer, @NonNull ImageView flagImage,
      @NonNull ImageView backImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.blurView = blurView;
    this.countryText = countryText;
    this.countryContainer = countryContainer;
    this.flagImage = flagImage;
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; attaching is done by hand afterwards, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.traffic_signs_module_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block is left only by the return or a break, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = ViewIds.ad_layout;
      // findChildViewById searches below rootView; a view with this id but another class fails the
      // cast with ClassCastException instead of the message below.
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.country;
      AppCompatTextView countryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = ViewIds.country_container;
      LinearLayout countryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = ViewIds.flag;
      ImageView flagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = ViewIds.img_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.progressbar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, after all
      // children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adLayout, blurView, countryText,
          countryContainer, flagImage, backImage, progressBar, recyclerView, titleText);
    }
    // Example: if ad_layout is found but blurView is not, id still holds ViewIds.blurView, so the
    // message names that resource; an id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
