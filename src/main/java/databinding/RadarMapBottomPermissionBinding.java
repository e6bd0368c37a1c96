/*
 * Binds radar_bottom_nav_location_per, a LinearLayout root holding two AppCompatButtons with ids
 * btn_allow and btn_skip. inflate creates the views unattached, adds them to parent when asked,
 * and calls bind. bind looks the buttons up in order and builds the binding only when it finds
 * both, otherwise it throws naming the missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * Binding for the location permission sheet: allow and skip.
 */
public final class RadarMapBottomPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAllow;

    @NonNull
    public final AppCompatButton btnSkip;

    private RadarMapBottomPermissionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnSkip) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarMapBottomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMapBottomPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens below, so with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.radar_bottom_nav_location_per, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarMapBottomPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Checked in order, and the first missing button ends the block with id set to it: if only
        // btn_allow exists, the message names btn_skip.
        missingId: {
            id = R.id.btn_allow;
            AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // Reached only when both buttons were found; the root must be a LinearLayout or the
            // cast throws.
            return new RadarMapBottomPermissionBinding((LinearLayout) rootView, btnAllow, btnSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
