/*
 * Holds direct references to the views of the history summary layout so callers never search for
 * them again. inflate builds LayoutIds.radar_fragment_history_summary, adds it to a parent when
 * asked, and passes the new root to bind. bind looks up each required child by id. It returns a
 * fully populated binding, or throws an exception that names the first id it could not find.
 */
package app.radar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. Every field is
 * assigned once in the constructor and never changes afterwards.
 */
public final class RadarHistorySummaryBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts the given root to RelativeLayout, so a layout whose top
     * element is another type fails with ClassCastException before any field is used.
     */
    public final RelativeLayout root;

    public final ImageView imgIcClose;

    public final ImageView ivAvgSpeed;

    public final ImageView ivDistance;

    public final ImageView ivDuration;

    public final ImageView ivMaxSpeed;

    public final ImageView ivRadarCount;

    public final LinearLayoutCompat llcFirst;

    /**
     * Only located here; this class neither fills it nor reads from it.
     */
    public final LinearLayout nativeBigLayout;

    public final TextView titleDate;

    public final TextView tvAvgSpeed;

    public final TextView tvDistance;

    public final TextView tvDuration;

    public final TextView tvMaxSpeed;

    public final TextView tvRadar;

    public final TextView tvTitleAvgSpeed;

    public final TextView tvTitleDistance;

    public final TextView tvTitleDuration;

    public final TextView tvTitleMaxSpeed;

    public final TextView tvTitleRadar;

    /**
     * Performs no checks of its own. Only instances created by bind are guaranteed to have every
     * field non-null, because bind never reaches this call while a lookup has returned null.
     */
    public RadarHistorySummaryBinding(RelativeLayout root, ImageView imgIcClose,
            ImageView ivAvgSpeed, ImageView ivDistance, ImageView ivDuration,
            ImageView ivMaxSpeed, ImageView ivRadarCount, LinearLayoutCompat llcFirst,
            LinearLayout nativeBigLayout, TextView titleDate, TextView tvAvgSpeed, TextView tvDistance,
            TextView tvDuration, TextView tvMaxSpeed, TextView tvRadar, TextView tvTitleAvgSpeed,
            TextView tvTitleDistance, TextView tvTitleDuration, TextView tvTitleMaxSpeed,
            TextView tvTitleRadar) {
        this.root = root;
        this.imgIcClose = imgIcClose;
        this.ivAvgSpeed = ivAvgSpeed;
        this.ivDistance = ivDistance;
        this.ivDuration = ivDuration;
        this.ivMaxSpeed = ivMaxSpeed;
        this.ivRadarCount = ivRadarCount;
        this.llcFirst = llcFirst;
        this.nativeBigLayout = nativeBigLayout;
        this.titleDate = titleDate;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvRadar = tvRadar;
        this.tvTitleAvgSpeed = tvTitleAvgSpeed;
        this.tvTitleDistance = tvTitleDistance;
        this.tvTitleDuration = tvTitleDuration;
        this.tvTitleMaxSpeed = tvTitleMaxSpeed;
        this.tvTitleRadar = tvTitleRadar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static RadarHistorySummaryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent forced to false and adds the view by hand afterwards. This
        // way bind always receives the layout's own root rather than the parent, which inflate
        // returns when it attaches. parent may be null only when attachToParent is false, since
        // addView is called on it otherwise.
        View root = inflater.inflate(LayoutIds.radar_fragment_history_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarHistorySummaryBinding bind(View rootView) {
        // Assigned just before each lookup so that, when a lookup fails and control breaks out of
        // the labelled block, id still holds the identifier that was missing.
        int id;
        // The label and the String declared after the block share the name missingId, which Java
        // allows because labels live in their own namespace. Each break jumps straight to the
        // error path below.
        missingId: {
            id = ViewIds.img_ic_close;
            // findChildViewById searches below rootView and yields null when no view carries the
            // id; that null is the only failure signal this method checks.
            ImageView imgIcClose = ViewBindings.findChildViewById(rootView, id);
            if (imgIcClose == null) {
                break missingId;
            }

            id = ViewIds.iv_avg_speed;
            ImageView ivAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgSpeed == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first gap. If both iv_distance and
            // tv_radar were absent, only iv_distance would appear in the exception.
            id = ViewIds.iv_distance;
            ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
            if (ivDistance == null) {
                break missingId;
            }

            id = ViewIds.iv_duration;
            ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
            if (ivDuration == null) {
                break missingId;
            }

            id = ViewIds.iv_max_speed;
            ImageView ivMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivMaxSpeed == null) {
                break missingId;
            }

            id = ViewIds.iv_radar_count;
            ImageView ivRadarCount = ViewBindings.findChildViewById(rootView, id);
            if (ivRadarCount == null) {
                break missingId;
            }

            id = ViewIds.llc_first;
            LinearLayoutCompat llcFirst = ViewBindings.findChildViewById(rootView, id);
            if (llcFirst == null) {
                break missingId;
            }

            id = ViewIds.native_big_layout;
            LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeBigLayout == null) {
                break missingId;
            }

            id = ViewIds.title_date;
            TextView titleDate = ViewBindings.findChildViewById(rootView, id);
            if (titleDate == null) {
                break missingId;
            }

            id = ViewIds.tv_avg_speed;
            TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeed == null) {
                break missingId;
            }

            id = ViewIds.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = ViewIds.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = ViewIds.tv_max_speed;
            TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = ViewIds.tv_radar;
            TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
            if (tvRadar == null) {
                break missingId;
            }

            id = ViewIds.tv_title_avg_speed;
            TextView tvTitleAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAvgSpeed == null) {
                break missingId;
            }

            id = ViewIds.tv_title_distance;
            TextView tvTitleDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDistance == null) {
                break missingId;
            }

            id = ViewIds.tv_title_duration;
            TextView tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDuration == null) {
                break missingId;
            }

            id = ViewIds.tv_title_max_speed;
            TextView tvTitleMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMaxSpeed == null) {
                break missingId;
            }

            id = ViewIds.tv_title_radar;
            TextView tvTitleRadar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRadar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. Arguments must follow the
            // constructor's parameter order exactly; many neighbours share a type, so swapping two
            // TextViews would still compile.
            return new RadarHistorySummaryBinding((RelativeLayout) rootView, imgIcClose, ivAvgSpeed,
                    ivDistance, ivDuration, ivMaxSpeed, ivRadarCount, llcFirst, nativeBigLayout,
                    titleDate, tvAvgSpeed, tvDistance, tvDuration, tvMaxSpeed, tvRadar,
                    tvTitleAvgSpeed, tvTitleDistance, tvTitleDuration, tvTitleMaxSpeed,
                    tvTitleRadar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the layout entry rather than at a number. It runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
