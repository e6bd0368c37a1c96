/*
 * Holds the views of a screen whose root is a DrawerLayout. It covers toolbar buttons, tabs, a
 * pager, a list, a navigation view and text fields, plus two nested bindings for included
 * sub-layouts. The three-argument inflate inflates the layout resource unattached and calls bind.
 * bind resolves every child by id in a fixed order, wraps the header and footer views in their own
 * binding types, and builds the holder only if nothing is missing. Otherwise it throws a
 * NullPointerException naming the first id not found. The drawer field and the root refer to the
 * same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * Holds the same DrawerLayout as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Holds a binding object rather than a raw view, so callers reach the header's children through
   * it.
   */
  @NonNull
  public final NavigationDrawerBinding header;

  /**
   * Like header, this is the binding built from the view found under the footer's id, not the view
   * itself.
   */
  @NonNull
  public final RelativeImageListBinding footer;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView logoButton;

  public MainDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatImageView menuButton,
      @NonNull DrawerLayout drawer, @NonNull NavigationDrawerBinding header,
      @NonNull RelativeImageListBinding footer, @NonNull AppCompatImageView searchButton,
      @NonNull AppCompatImageView filterButton, @NonNull AppCompatImageView shareButton,
      @NonNull RecyclerView list, @NonNull NavigationView navigation,
      @NonNull AppCompatImageView closeButton, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatImageView helpButton, @NonNull TabLayout tabs, @NonNull TextView titleText,
      @NonNull LinearLayout bottomBar, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull ViewPager2 pager,
      @NonNull AppCompatImageView logoButton) {
    this.rootView = rootView;
    this.animation = animation;
    this.menuButton = menuButton;
    this.drawer = drawer;
    this.header = header;
    this.footer = footer;
    this.searchButton = searchButton;
    this.filterButton = filterButton;
    this.shareButton = shareButton;
    this.list = list;
    this.navigation = navigation;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.helpButton = helpButton;
    this.tabs = tabs;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.pager = pager;
    this.logoButton = logoButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the DrawerLayout root because attachToRoot is false. Attaching is done with
    // addView only on request, which needs a non-null parent.
    View root = inflater.inflate(2131558534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches below the root only. The first null result breaks out with its id
    // kept for the message, so later lookups are skipped.
    missingId: {
      id = 2131362072;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131362168;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child. A child lookup would not find it, so the root
      // is cast directly, and any root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = 2131362290;
      // The header is looked up as a plain View, because its typed binding is built from it in the
      // next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // NavigationDrawerBinding.bind receives the found view, and its result is what the holder
      // stores. This happens before the remaining lookups run.
      NavigationDrawerBinding binding_header = NavigationDrawerBinding.bind(header);

      id = 2131362291;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Like the header, the footer view is turned into its own binding as soon as it is found.
      RelativeImageListBinding binding_footer = RelativeImageListBinding.bind(footer);

      // This id is checked after the header and footer, not in numeric order. The sequence written
      // here, not the id values, decides which missing view gets reported.
      id = 2131362289;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = 2131362541;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = 2131362582;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = 2131362940;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363015;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = 2131363063;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131363215;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363274;
      AppCompatImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = 2131363357;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The same id fills subtitle in ButtonsLayoutBinding and caption in ListItemImageBinding.
      // Here it fills titleText; each lookup is limited to its own root.
      id = 2131363416;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363424;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131363508;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363537;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363566;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131363579;
      AppCompatImageView logoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoButton == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeded and both nested bindings were built.
      // Casting rootView again yields the same DrawerLayout already stored as drawer.
      return new MainDrawerBinding((DrawerLayout) rootView, animation, menuButton, drawer,
          binding_header, binding_footer, searchButton, filterButton, shareButton, list, navigation,
          closeButton, toolbar, helpButton, tabs, titleText, bottomBar, subtitleText, captionText,
          pager, logoButton);
    }
    // getResourceName turns the kept id into its package:type/entry form. For example, a missing
    // pager produces "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
