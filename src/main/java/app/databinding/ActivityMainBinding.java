/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout. inflate builds
 * the tree from LayoutIds.hupd_activty_main and hands its root to bind. bind looks up five
 * children by id in a fixed order and passes them, with the root, to the constructor. The first
 * child that cannot be found ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView alertBox;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final LinearLayout layoutAds;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView alertBox,
            @NonNull ImageView btnClose, @NonNull AppCompatButton btnOk,
            @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.alertBox = alertBox;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.layoutAds = layoutAds;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root,
        // and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; a non-null parent only supplies layout
        // params here. Attaching happens below, so attachToParent true needs a non-null parent, or
        // parent.addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.hupd_activty_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups stop at the first null. For example, if alert_box and btn_close resolve but
        // btn_ok does not, id holds ViewIds.btn_ok and the exception names that resource.
        // layout_ads and the nav host id are never searched.
        missingId: {
            id = ViewIds.alert_box;
            CardView alertBox = ViewBindings.findChildViewById(rootView, id);
            if (alertBox == null) {
                break missingId;
            }

            id = ViewIds.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = ViewIds.btn_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ViewIds.layout_ads;
            LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = ViewIds.nav_host_fragment_activity_main;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast needs the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all five children were found.
            return new ActivityMainBinding((RelativeLayout) rootView, alertBox, btnClose, btnOk,
                    layoutAds, navHostFragment);
        }
        // getResourceName turns the failing id into its package:type/name form for the message. It
        // throws Resources.NotFoundException instead if the id is unknown to the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
