/*
 * Wraps the trip summary layout in eighteen typed final fields: the root, a close ImageView, two
 * MaterialButtons, an ads LinearLayout, a MaterialCardView and thirteen TextViews. inflate builds
 * the tree and calls bind. bind resolves the seventeen children in a fixed order and throws on the
 * first one that is missing. The binding only holds view references and formats or computes
 * nothing itself. Callers put text into the TextViews after bind returns.
 */
package app.databinding2;

import app.navigation.ViewIds;
import app.navigation.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripSummaryFragmentBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView btnClose;
    
    @NonNull
    public final MaterialButton btnMarkAsParkingPlace;
    
    @NonNull
    public final MaterialButton btnShare;
    
    @NonNull
    public final LinearLayout layoutAds;
    
    /**
     * Although the field is called layoutContent, it is typed as a MaterialCardView, and bind
     * casts the view with id layout_content to that type.
     */
    @NonNull
    public final MaterialCardView layoutContent;
    
    /**
     * Average speed and distance each use three separate TextViews: a label, a value and a unit.
     * Filling one does not touch the others.
     */
    @NonNull
    public final TextView txtAverageSpeed;
    
    @NonNull
    public final TextView txtAverageSpeedValue;
    
    @NonNull
    public final TextView txtAverageSpeedValueUnit;
    
    @NonNull
    public final TextView txtDate;
    
    @NonNull
    public final TextView txtDistance;
    
    @NonNull
    public final TextView txtDistanceValue;
    
    @NonNull
    public final TextView txtDistanceValueUnit;
    
    @NonNull
    public final TextView txtDuration;
    
    @NonNull
    public final TextView txtFinishTime;
    
    @NonNull
    public final TextView txtMaxSpeed;
    
    @NonNull
    public final TextView txtStartTime;
    
    @NonNull
    public final TextView txtTripSummary;
    
    /**
     * The constructor assigns each parameter to its field and nothing more. Thirteen parameters
     * are TextViews, so callers must keep the order exactly as declared.
     */
    public TripSummaryFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView btnClose, @NonNull MaterialButton btnMarkAsParkingPlace,
            @NonNull MaterialButton btnShare, @NonNull LinearLayout layoutAds,
            @NonNull MaterialCardView layoutContent, @NonNull TextView txtAverageSpeed,
            @NonNull TextView txtAverageSpeedValue, @NonNull TextView txtAverageSpeedValueUnit,
            @NonNull TextView txtDate, @NonNull TextView txtDistance,
            @NonNull TextView txtDistanceValue, @NonNull TextView txtDistanceValueUnit,
            @NonNull TextView txtDuration, @NonNull TextView txtFinishTime,
            @NonNull TextView txtMaxSpeed, @NonNull TextView txtStartTime,
            @NonNull TextView txtTripSummary) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnMarkAsParkingPlace = btnMarkAsParkingPlace;
        this.btnShare = btnShare;
        this.layoutAds = layoutAds;
        this.layoutContent = layoutContent;
        this.txtAverageSpeed = txtAverageSpeed;
        this.txtAverageSpeedValue = txtAverageSpeedValue;
        this.txtAverageSpeedValueUnit = txtAverageSpeedValueUnit;
        this.txtDate = txtDate;
        this.txtDistance = txtDistance;
        this.txtDistanceValue = txtDistanceValue;
        this.txtDistanceValueUnit = txtDistanceValueUnit;
        this.txtDuration = txtDuration;
        this.txtFinishTime = txtFinishTime;
        this.txtMaxSpeed = txtMaxSpeed;
        this.txtStartTime = txtStartTime;
        this.txtTripSummary = txtTripSummary;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, the ConstraintLayout cast from bind's source.
        return root;
    }
    
    @NonNull
    public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root keeps no layout params from a container until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attach is false. The optional addView
        // below then needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.navigation_module_trip_summary_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        
        return TripSummaryFragmentBinding.bind(root);
    }
    
    @NonNull
    public static TripSummaryFragmentBinding bind(@NonNull View source) {
        int id;
        
        // Each step stores the id and then searches for it, so when the block is left early, id
        // points at the missing view.
        missingId: {
            id = ViewIds.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(source, id);
            if (btnClose == null) {
                break missingId;
            }
            
            // btn_mark_as_parking_place and btn_share must both be MaterialButtons. Any other
            // button type fails at the cast, before the null check.
            id = ViewIds.btn_mark_as_parking_place;
            MaterialButton btnMarkAsParkingPlace = (MaterialButton) ViewBindings.findChildViewById(source, id);
            if (btnMarkAsParkingPlace == null) {
                break missingId;
            }
            
            id = ViewIds.btn_share;
            MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(source, id);
            if (btnShare == null) {
                break missingId;
            }
            
            // layout_ads is the same id used by the other two layouts that bind it, and it is
            // resolved only under this source.
            id = ViewIds.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(source, id);
            if (layoutAds == null) {
                break missingId;
            }
            
            id = ViewIds.layout_content;
            MaterialCardView layoutContent = (MaterialCardView) ViewBindings.findChildViewById(source, id);
            if (layoutContent == null) {
                break missingId;
            }
            
            // The thirteen TextView lookups cast only to TextView, so any TextView subclass,
            // MaterialTextView included, is accepted under these ids.
            id = ViewIds.txt_average_speed;
            TextView txtAverageSpeed = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtAverageSpeed == null) {
                break missingId;
            }
            
            id = ViewIds.txt_average_speed_value;
            TextView txtAverageSpeedValue = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtAverageSpeedValue == null) {
                break missingId;
            }
            
            id = ViewIds.txt_average_speed_value_unit;
            TextView txtAverageSpeedValueUnit = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtAverageSpeedValueUnit == null) {
                break missingId;
            }
            
            id = ViewIds.txt_date;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDate == null) {
                break missingId;
            }
            
            id = ViewIds.txt_distance;
            TextView txtDistance = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDistance == null) {
                break missingId;
            }
            
            id = ViewIds.txt_distance_value;
            TextView txtDistanceValue = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDistanceValue == null) {
                break missingId;
            }
            
            id = ViewIds.txt_distance_value_unit;
            TextView txtDistanceValueUnit = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDistanceValueUnit == null) {
                break missingId;
            }
            
            // Duration, finish time and start time are looked up separately from the speed and
            // distance groups, and each one can end bind alone if it is missing.
            id = ViewIds.txt_duration;
            TextView txtDuration = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtDuration == null) {
                break missingId;
            }
            
            id = ViewIds.txt_finish_time;
            TextView txtFinishTime = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtFinishTime == null) {
                break missingId;
            }
            
            id = ViewIds.txt_max_speed;
            TextView txtMaxSpeed = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtMaxSpeed == null) {
                break missingId;
            }
            
            id = ViewIds.txt_start_time;
            TextView txtStartTime = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtStartTime == null) {
                break missingId;
            }
            
            id = ViewIds.txt_trip_summary;
            TextView txtTripSummary = (TextView) ViewBindings.findChildViewById(source, id);
            if (txtTripSummary == null) {
                break missingId;
            }
            
            // All seventeen looked-up views are passed in the constructor's parameter order.
            // Because thirteen are TextViews, a swapped pair would not be caught at compile time.
            return new TripSummaryFragmentBinding((ConstraintLayout) source, btnClose, btnMarkAsParkingPlace, btnShare, layoutAds, layoutContent, txtAverageSpeed, txtAverageSpeedValue, txtAverageSpeedValueUnit, txtDate, txtDistance, txtDistanceValue, txtDistanceValueUnit, txtDuration, txtFinishTime, txtMaxSpeed, txtStartTime, txtTripSummary);
        }
        // For example, if txt_max_speed is absent while the fourteen lookups before it succeed,
        // txt_start_time and txt_trip_summary are never searched and the message names
        // txt_max_speed.
        final String resourceName = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
