/*
 * Binds fragment_start_radar, a LinearLayout root with the AppCompatButtons btn_history,
 * btn_settings and btn_start and the ImageView img_back. inflate builds the layout unattached,
 * optionally adds it to parent, and calls bind. bind looks up the four children in that order and
 * returns a binding only when it finds all of them, otherwise it throws with the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * Binding for the radar start menu: start, settings, history and back.
 */
public final class StartRadarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnHistory;

    @NonNull
    public final AppCompatButton btnSettings;

    @NonNull
    public final AppCompatButton btnStart;

    @NonNull
    public final ImageView imgBack;

    private StartRadarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnHistory, @NonNull AppCompatButton btnSettings, @NonNull AppCompatButton btnStart, @NonNull ImageView imgBack) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.btnSettings = btnSettings;
        this.btnStart = btnStart;
        this.imgBack = imgBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached by hand below, not by the inflater; attachToParent true with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.fragment_start_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartRadarBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported: if both btn_settings and img_back are
        // missing, only btn_settings is named.
        missingId: {
            id = R.id.btn_history;
            AppCompatButton btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_start;
            AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            // A view with this id that is not an ImageView makes the assignment throw
            // ClassCastException instead of the missing-view error.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new StartRadarBinding((LinearLayout) rootView, btnHistory, btnSettings, btnStart, imgBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
