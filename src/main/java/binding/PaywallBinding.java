// Generated-style view binding for res/layout/paywall.xml.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norvedex.radar.trafficappfordriving.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the paywall layout's root and eight child views, found once by bind so callers use fields
 * instead of lookups. Every field is final and non-null, because bind builds an instance only
 * after all eight children were found.
 */
public final class PaywallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ViewPager2 items;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final TextView restoreButton;

  private PaywallBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull DotsIndicator dots, @NonNull ViewPager2 items, @NonNull FrameLayout loading,
      @NonNull PlayerView player, @NonNull LinearLayout productsContainer,
      @NonNull Button purchaseButton, @NonNull TextView restoreButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dots = dots;
    this.items = items;
    this.loading = loading;
    this.player = player;
    this.productsContainer = productsContainer;
    this.purchaseButton = purchaseButton;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only for layout parameters; attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a view is missing the break leaves id set
    // to exactly that view and the later views are not searched. Example: a layout without
    // products_container gets past close_button through player, stops there, and the exception
    // names products_container.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dots;
      // The dot indicator and the pager are looked up independently; bind does not connect them to
      // each other.
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.items;
      ViewPager2 items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic lookup casts without checking, so a view of another type under this id fails
      // here with a ClassCastException.
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.products_container;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.restore_button;
      TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast requires the layout's top view
      // to be a FrameLayout.
      return new PaywallBinding((FrameLayout) rootView, closeButton, dots, items, loading, player,
          productsContainer, purchaseButton, restoreButton);
    }
    // getResourceName gives the full resource name of the missing id, so the message points at the
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
