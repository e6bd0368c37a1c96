/*
 * Holds a ConstraintLayout root together with its icon, RecyclerView, title text and LinearLayout
 * container. Only the three-argument inflate exists, and it hands the inflated root to bind. bind
 * resolves the four children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id. On success, all five views are stored in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root even when a
    // parent is passed. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(2131558537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out with id left at its value. For example, if only the RecyclerView
    // is absent, the icon lookup succeeds, and the throw reports the RecyclerView's id.
    missingId: {
      id = 2131362019;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363236;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same id is bound as subtitle in ButtonsLayoutBinding. Lookups run only within this
      // layout's root, so the reuse does not clash.
      id = 2131363416;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363424;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, icon, recyclerView, title,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
