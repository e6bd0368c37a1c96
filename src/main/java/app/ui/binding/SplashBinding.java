/*
 * Binds the splash layout: a ConstraintLayout root, an app icon, two text views, ten numbered
 * image views and a Lottie loading animation. inflate builds the tree from the splash layout
 * resource, and bind resolves the fourteen children one by one, returning a binding only when
 * every one exists. The one-argument inflate uses no parent and never attaches.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;
import app.rating.AdViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class SplashBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The same object bind received, kept with its concrete ConstraintLayout type so that getRoot
     * can return it without a cast.
     */
    public final ConstraintLayout root;

    public final ImageView appIcon;

    public final TextView appName;

    public final TextView company;

    public final ImageView img1;

    public final ImageView img10;

    public final ImageView img2;

    public final ImageView img3;

    public final ImageView img4;

    public final ImageView img5;

    public final ImageView img6;

    public final ImageView img7;

    public final ImageView img8;

    public final ImageView img9;

    public final LottieAnimationView loading;

    /**
     * Parameters are positional and eleven of them are ImageView, so swapping two image arguments
     * compiles silently. bind's call must keep this exact order, in which img10 sits between img1
     * and img2.
     */
    public SplashBinding(ConstraintLayout root, ImageView appIcon, TextView appName,
            TextView company, ImageView img1, ImageView img10, ImageView img2, ImageView img3,
            ImageView img4, ImageView img5, ImageView img6, ImageView img7, ImageView img8,
            ImageView img9, LottieAnimationView loading) {
        this.root = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.company = company;
        this.img1 = img1;
        this.img10 = img10;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout parameters from a container. Passing false keeps
        // the addView call from running against that null parent.
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent.
        // Attachment happens below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(AdLayoutIds.naz_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Every failed lookup breaks to the code after this labeled block, and a fully successful
        // pass returns from inside it. The throw below is therefore reached only on failure, and
        // the error path is written once.
        missingId: {
            id = AdViewIds.app_icon;
            ImageView appIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = AdViewIds.app_name;
            TextView appName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = AdViewIds.company;
            TextView company = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = AdViewIds.img1;
            ImageView img1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            // img10 is checked right after img1, so with img10 and img2 both missing the error
            // reports img10.
            id = AdViewIds.img10;
            ImageView img10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img10 == null) {
                break missingId;
            }

            id = AdViewIds.img2;
            ImageView img2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = AdViewIds.img3;
            ImageView img3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = AdViewIds.img4;
            ImageView img4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = AdViewIds.img5;
            ImageView img5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img5 == null) {
                break missingId;
            }

            id = AdViewIds.img6;
            ImageView img6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img6 == null) {
                break missingId;
            }

            id = AdViewIds.img7;
            ImageView img7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img7 == null) {
                break missingId;
            }

            id = AdViewIds.img8;
            ImageView img8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img8 == null) {
                break missingId;
            }

            id = AdViewIds.img9;
            ImageView img9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (img9 == null) {
                break missingId;
            }

            id = AdViewIds.loading;
            // loading is the last lookup. Its cast requires the layout to hold a
            // LottieAnimationView, or a subclass, under this ID.
            LottieAnimationView loading = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new SplashBinding((ConstraintLayout) rootView, appIcon, appName, company, img1,
                    img10, img2, img3, img4, img5, img6, img7, img8, img9, loading);
        }
        // getResourceName turns the numeric ID into its package, type and entry name so the
        // message is readable. An ID that has no resource name makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
