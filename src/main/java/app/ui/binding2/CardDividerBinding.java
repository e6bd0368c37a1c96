/*
 * Holds typed references to one RelativeLayout tree: a card, a linear content area, four text
 * views and a material divider. inflate builds the tree from a fixed layout resource and passes
 * the new root to bind. bind looks up each child by id and either returns a binding or throws,
 * naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class CardDividerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments arrive in the order bind looks them up, not in the order the fields are declared.
   */
  public CardDividerBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText,
      @NonNull TextView subtitleText, @NonNull LinearLayout contentLayout,
      @NonNull CardView cardView, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull MaterialDivider divider) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would return the parent
    // instead of the new view, and bind needs the new view as its root; the parent still supplies
    // layout params.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDividerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below, with id still holding the id of that
    // lookup.
    missingId: {
      id = 2131362097;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362126;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362633;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362636;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363537;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363539;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363569;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new CardDividerBinding((RelativeLayout) rootView, labelText, subtitleText,
          contentLayout, cardView, titleText, valueText, divider);
    }
    // When several views are absent, only the first in lookup order is reported; for example, a
    // tree lacking both labelText and divider names labelText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
