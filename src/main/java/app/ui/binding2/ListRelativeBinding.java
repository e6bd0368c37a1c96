/*
 * Holds a LinearLayout root and seven required children: an icon, a RecyclerView, a nested
 * LinearLayout container, a RelativeLayout overlay and three TextViews. Inflation goes through
 * bind, which looks up the children by id in a fixed order. A complete holder comes back only if
 * every lookup succeeds; otherwise bind throws a NullPointerException whose message carries the
 * first missing id's resource name. Fields are final and never reassigned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListRelativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footer;

  public ListRelativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull RelativeLayout overlay, @NonNull TextView subtitle,
      @NonNull TextView footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.container = container;
    this.title = title;
    this.overlay = overlay;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root for bind. With
    // attachToParent true, addView runs on the parent, which therefore must not be null.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRelativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the throw below always reports the view that was
    // actually being searched for. Seven lookups run in sequence, and the first failure ends the
    // search.
    missingId: {
      id = 2131362019;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362614;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362700;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362994;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The overlay must be a RelativeLayout. A view of another type with this id fails the
      // implicit cast on assignment rather than producing a null.
      id = 2131363048;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // subtitle and footer use adjacent ids and are checked one after the other, so a missing
      // subtitle is reported even if footer is missing too.
      id = 2131363505;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363506;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a LinearLayout for the cast to work.
      return new ListRelativeBinding((LinearLayout) rootView, icon, recyclerView, container, title,
          overlay, subtitle, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
