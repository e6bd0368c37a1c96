/*
 * Holds a LinearLayout root and six required children: two ImageViews plus a third one, a
 * RecyclerView and two TextViews. The three-argument inflate inflates the layout resource
 * unattached, optionally adds it to the parent, and calls bind. bind resolves each child by id in
 * a fixed order. It returns the holder only when every lookup succeeds and otherwise throws a
 * NullPointerException with the resource name of the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView caption;

  public ListItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull ImageView image, @NonNull TextView title,
      @NonNull ImageView secondaryIcon, @NonNull TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.image = image;
    this.title = title;
    this.secondaryIcon = secondaryIcon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than the parent.
    // The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in sequence. The first one that returns null skips the rest and leaves its
    // id for the exception, so later views are never checked once one is missing.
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

      id = 2131362679;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362994;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // secondaryIcon is the third ImageView in this layout. Each is told apart only by its id,
      // since all three share the same type.
      id = 2131363276;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // This id is also the one bound as subtitle in ListItemBinding, but here it fills caption.
      // Each binding resolves it only inside its own root.
      id = 2131363416;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Built only when all six views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ListItemImageBinding((LinearLayout) rootView, icon, recyclerView, image, title,
          secondaryIcon, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
