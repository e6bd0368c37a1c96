/*
 * Binds a layout whose root is itself a FragmentContainerView and that has no child views to look
 * up, so bind only checks the root and casts it.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class TutorialBinding implements androidx.viewbinding.ViewBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView container;

    public TutorialBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AdLayoutIds.naz_activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialBinding bind(View rootView) {
        // A null rootView would pass through the cast below and yield a binding holding null, so
        // it is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has only this one view, so the same object fills both rootView and container.
        // A root of any other type throws ClassCastException.
        FragmentContainerView container = (FragmentContainerView) rootView;

        return new TutorialBinding(container, container);
    }
}
