/*
 * Wraps the main activity layout in typed final fields: the root ConstraintLayout, an ads
 * LinearLayout and a FragmentContainerView for navigation. inflate builds the view tree from the
 * layout resource and passes it to bind. bind can also be called directly on a tree that already
 * exists. It looks up each child by id and either returns a complete binding or throws.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final LinearLayout layoutAds;
    
    @NonNull
    public final FragmentContainerView navHostFragment;
    
    public MainActivityBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView navHostFragment) {
        this.root = root;
        this.layoutAds = layoutAds;
        this.navHostFragment = navHostFragment;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from the parent and still return the inflated root rather than the parent. That root is
        // what bind needs. Attaching is then done by hand, which needs a non-null parent whenever
        // attachToParent is true.
        final View root = inflater.inflate(LayoutIds.navigation_module_navigation_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        
        return MainActivityBinding.bind(root);
    }
    
    @NonNull
    public static MainActivityBinding bind(@NonNull View source) {
        int id;
        
        // id always holds the id of the last lookup, so breaking out of this block leaves it on
        // the first view that was not found.
        missingId: {
            id = ViewIds.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(source, id);
            if (layoutAds == null) {
                break missingId;
            }
            
            id = ViewIds.nav_host_fragment_activity_main;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(source, id);
            if (navHostFragment == null) {
                break missingId;
            }
            
            // source itself must be a ConstraintLayout. Any other root fails here with a
            // ClassCastException, not the missing-view message.
            return new MainActivityBinding((ConstraintLayout) source, layoutAds, navHostFragment);
        }
        // For example, if layout_ads is found but nav_host_fragment_activity_main is not, id is
        // the second id and the message ends with its full resource name in package:type/entry
        // form.
        final String resourceName = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
