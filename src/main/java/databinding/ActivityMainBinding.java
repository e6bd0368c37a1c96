/*
 * Holds the views of one screen layout in final fields and builds itself from that layout's root
 * view. The inflate methods inflate the layout without attaching it, add it to the parent only
 * when asked, and then call bind. bind looks up six child IDs in a fixed order and constructs the
 * binding only if all six are found; at the first missing one it throws NullPointerException
 * naming that resource. The root must be a ConstraintLayout, because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import signs.R;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views as they are, with no checks, so direct callers must pass the matching
     * views themselves.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
                               @NonNull BlurView blurView, @NonNull ImageView imgBack,
                               @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
                               @NonNull TextView title) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.blurView = blurView;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching through addView below means bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.signs_module_activity_main, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so after any break the message names exactly the view
        // that was missing.
        missingId:
        {
            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = (BlurView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, adLayout, blurView, imgBack,
                    progressBar, recycler, title);
        }
        // For example, if blurView is absent, id still holds R.id.blurView, and getResourceName
        // supplies its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
