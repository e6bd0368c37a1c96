/*
 * Gives typed access to a RelativeLayout screen made of a header view, a FragmentContainerView and
 * a LinearLayout. The one-argument inflate delegates to the three-argument one with no parent.
 * That one inflates a fixed layout resource and passes the root to bind, which resolves the three
 * children by id or throws naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View headerView;

  public FragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull View headerView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131362038;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131362721;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363000;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root of another type than RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new FragmentContainerBinding((RelativeLayout) rootView, headerView, fragmentContainer,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
