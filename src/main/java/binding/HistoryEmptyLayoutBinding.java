/*
 * Wraps the root of the empty-history placeholder, which has no child views to look up, so bind
 * only checks the root and casts it. It is created on its own through inflate, or bound by the
 * history layout's binding from the included view it finds.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * Binding for the empty-history placeholder.
 */
public final class HistoryEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HistoryEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.history_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryEmptyLayoutBinding bind(@NonNull View rootView) {
        // The explicit check reports a null root with the message "rootView"; a root that is not a
        // LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HistoryEmptyLayoutBinding((LinearLayout) rootView);
    }
}
