/*
 * Binds the map screen layout. inflate builds LayoutIds.radar_fragment_map and passes its root to
 * bind. bind resolves each required child, wraps the two included sub-layouts in their own binding
 * classes, and also picks up one optional view. The map, buttons, speed and distance texts and the
 * nested bindings are then exposed as public final fields. A missing required view stops binding
 * at the first absent id and raises an exception naming it, while the optional view never causes a
 * failure.
 */
package app.radar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.osmdroid.views.MapView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * When an instance comes from bind, every field except viewBlocker has passed a null check. The
 * fields are set once and never reassigned.
 */
public final class RadarMapBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's top element must be one.
     */
    public final RelativeLayout root;

    public final RelativeLayout bottomContainer;

    public final ImageView currentLocation;

    public final RelativeLayout distanceContainer;

    public final ImageView fabAddRadar;

    public final ImageView imgBottom;

    public final ImageView imgHistory;

    public final ImageView imgSettings;

    public final ImageView imgSpeedDisplay;

    public final ImageView imgSpeedLimit;

    public final ImageView imgVoiceToggle;

    /**
     * A nested binding rather than a view; the included layout's own views are reached through its
     * fields, not through this class.
     */
    public final FuelUnitBinding includeFirstFragment;

    /**
     * Nested binding for the include_later_popup include, created from that include's root view.
     */
    public final PopupLaterBinding includeLaterPopup;

    public final ImageView ivBack;

    /**
     * The osmdroid map widget. This class only looks it up under the mapview id and sets no map
     * options on it.
     */
    public final MapView mapView;

    public final AppCompatButton newradarBtnStartStop;

    public final RelativeLayout radarRelativeLayout;

    public final RelativeLayout rlCont;

    public final TextView txtDuration;

    public final TextView txtDurationTitle;

    public final TextView txtSlowdown;

    public final TextView txtSpeed;

    public final TextView txtSpeedLimit;

    public final TextView txtTotalDist;

    public final TextView txtTotalDistTitle;

    /**
     * Only in layouts that have a view_blocker; null otherwise.
     */
    public final View viewBlocker;

    /**
     * Does no null checks itself. bind passes arguments in this exact order, with the two nested
     * bindings between imgVoiceToggle and ivBack, and viewBlocker last.
     */
    public RadarMapBinding(RelativeLayout root, RelativeLayout bottomContainer,
            ImageView currentLocation, RelativeLayout distanceContainer, ImageView fabAddRadar,
            ImageView imgBottom, ImageView imgHistory, ImageView imgSettings,
            ImageView imgSpeedDisplay, ImageView imgSpeedLimit, ImageView imgVoiceToggle,
            FuelUnitBinding includeFirstFragment,
            PopupLaterBinding includeLaterPopup, ImageView ivBack, MapView mapView,
            AppCompatButton newradarBtnStartStop, RelativeLayout radarRelativeLayout,
            RelativeLayout rlCont, TextView txtDuration, TextView txtDurationTitle,
            TextView txtSlowdown, TextView txtSpeed, TextView txtSpeedLimit, TextView txtTotalDist,
            TextView txtTotalDistTitle, View viewBlocker) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.currentLocation = currentLocation;
        this.distanceContainer = distanceContainer;
        this.fabAddRadar = fabAddRadar;
        this.imgBottom = imgBottom;
        this.imgHistory = imgHistory;
        this.imgSettings = imgSettings;
        this.imgSpeedDisplay = imgSpeedDisplay;
        this.imgSpeedLimit = imgSpeedLimit;
        this.imgVoiceToggle = imgVoiceToggle;
        this.includeFirstFragment = includeFirstFragment;
        this.includeLaterPopup = includeLaterPopup;
        this.ivBack = ivBack;
        this.mapView = mapView;
        this.newradarBtnStartStop = newradarBtnStartStop;
        this.radarRelativeLayout = radarRelativeLayout;
        this.rlCont = rlCont;
        this.txtDuration = txtDuration;
        this.txtDurationTitle = txtDurationTitle;
        this.txtSlowdown = txtSlowdown;
        this.txtSpeed = txtSpeed;
        this.txtSpeedLimit = txtSpeedLimit;
        this.txtTotalDist = txtTotalDist;
        this.txtTotalDistTitle = txtTotalDistTitle;
        this.viewBlocker = viewBlocker;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static RadarMapBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true, so bind always gets the
        // layout's own root; parent must be non-null in that case.
        View root = inflater.inflate(LayoutIds.radar_fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarMapBinding bind(View rootView) {
        // Updated before each required lookup so the failure path can report which one came back
        // null.
        int id;
        // Breaking out of this labelled block skips the constructor call and lands on the
        // exception below.
        missingId: {
            id = ViewIds.bottom_container;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported. If current_location and txt_speed
            // were both absent, the message names current_location.
            id = ViewIds.current_location;
            ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = ViewIds.distance_container;
            RelativeLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (distanceContainer == null) {
                break missingId;
            }

            id = ViewIds.fab_add_radar;
            ImageView fabAddRadar = ViewBindings.findChildViewById(rootView, id);
            if (fabAddRadar == null) {
                break missingId;
            }

            id = ViewIds.img_bottom;
            ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgBottom == null) {
                break missingId;
            }

            id = ViewIds.img_history;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = ViewIds.img_settings;
            ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgSettings == null) {
                break missingId;
            }

            id = ViewIds.img_speed_display;
            ImageView imgSpeedDisplay = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeedDisplay == null) {
                break missingId;
            }

            id = ViewIds.img_speed_limit;
            ImageView imgSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeedLimit == null) {
                break missingId;
            }

            id = ViewIds.img_voice_toggle;
            ImageView imgVoiceToggle = ViewBindings.findChildViewById(rootView, id);
            if (imgVoiceToggle == null) {
                break missingId;
            }

            id = ViewIds.include_first_fragment;
            // The include is first found as a plain View and only then handed to
            // FuelUnitBinding.bind. An absent include is therefore reported under
            // include_first_fragment itself.
            View includeFirstFragmentView = ViewBindings.findChildViewById(rootView, id);
            if (includeFirstFragmentView == null) {
                break missingId;
            }
            // No catch surrounds this call, so any exception from FuelUnitBinding.bind leaves this
            // method directly, and id is not changed for it.
            FuelUnitBinding includeFirstFragment = FuelUnitBinding.bind(includeFirstFragmentView);

            id = ViewIds.include_later_popup;
            // Same two-step pattern as the first include: check that the include's root exists,
            // then build its binding from that root.
            View includeLaterPopupView = ViewBindings.findChildViewById(rootView, id);
            if (includeLaterPopupView == null) {
                break missingId;
            }
            PopupLaterBinding includeLaterPopup = PopupLaterBinding.bind(includeLaterPopupView);

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.mapview;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = ViewIds.newradar_btn_start_stop;
            AppCompatButton newradarBtnStartStop = ViewBindings.findChildViewById(rootView, id);
            if (newradarBtnStartStop == null) {
                break missingId;
            }

            id = ViewIds.radarRelativelayout;
            RelativeLayout radarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (radarRelativeLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_cont;
            RelativeLayout rlCont = ViewBindings.findChildViewById(rootView, id);
            if (rlCont == null) {
                break missingId;
            }

            id = ViewIds.txt_duration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = ViewIds.txt_duration_title;
            TextView txtDurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDurationTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_slowdown;
            TextView txtSlowdown = ViewBindings.findChildViewById(rootView, id);
            if (txtSlowdown == null) {
                break missingId;
            }

            id = ViewIds.txt_speed;
            TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeed == null) {
                break missingId;
            }

            id = ViewIds.txt_speed_limit;
            TextView txtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeedLimit == null) {
                break missingId;
            }

            id = ViewIds.txt_total_dist;
            TextView txtTotalDist = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDist == null) {
                break missingId;
            }

            id = ViewIds.txt_total_dist_title;
            TextView txtTotalDistTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDistTitle == null) {
                break missingId;
            }

            // Looked up through R.id.view_blocker, with no null check and no change to id. A
            // layout without this view still binds and passes null to the constructor.
            View viewBlocker = ViewBindings.findChildViewById(rootView, R.id.view_blocker);

            // Reached once all twenty-four required lookups succeed; viewBlocker is the only
            // argument that may be null here.
            return new RadarMapBinding((RelativeLayout) rootView, bottomContainer, currentLocation,
                    distanceContainer, fabAddRadar, imgBottom, imgHistory, imgSettings,
                    imgSpeedDisplay, imgSpeedLimit, imgVoiceToggle, includeFirstFragment,
                    includeLaterPopup, ivBack, mapView, newradarBtnStartStop, radarRelativeLayout,
                    rlCont, txtDuration, txtDurationTitle, txtSlowdown, txtSpeed, txtSpeedLimit,
                    txtTotalDist, txtTotalDistTitle, viewBlocker);
        }
        // Only the failure path reaches this point, with id holding the first required identifier
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, so the caller never gets a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
