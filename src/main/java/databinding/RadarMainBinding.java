/*
 * Wraps radar_activity_main and exposes only its ConstraintLayout root, with no child fields.
 * inflate creates the layout and hands it to bind, which checks for a null root and looks up no
 * child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * Binding for the radar activity: a root holding the nav host of radar_nav_graph.
 */
public final class RadarMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RadarMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached manually below rather than by the inflater; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.radar_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarMainBinding bind(@NonNull View rootView) {
        // Only null is checked; the cast below throws ClassCastException if the root is not a
        // ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RadarMainBinding((ConstraintLayout) rootView);
    }
}
