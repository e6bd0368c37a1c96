/*
 * Wraps the inflated trip-history layout so callers reach its back button, list and empty
 * placeholder through fields instead of lookups. inflate creates the layout and passes its root to
 * bind, which finds each child by id in a fixed order and binds the included placeholder through
 * HistoryEmptyLayoutBinding. The object is built only when all three are found; otherwise the
 * lookup stops at the first gap and an exception names that id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.radar.trafficappfordriving.R;

/**
 * Binding for the trip history list: back, the paged list and the empty placeholder.
 */
public final class HistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final HistoryEmptyLayoutBinding layoutEmpty;

    @NonNull
    public final RecyclerView rvHistory;

    private HistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull HistoryEmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.layoutEmpty = layoutEmpty;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root still gets the parent's layout
        // parameters, and it is added by addView afterwards so bind receives the inflated root
        // rather than the parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.radar_fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyView == null) {
                break missingId;
            }
            HistoryEmptyLayoutBinding layoutEmpty = HistoryEmptyLayoutBinding.bind(layoutEmptyView);

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's top view is not a LinearLayout.
            return new HistoryBinding((LinearLayout) rootView, backBtn, layoutEmpty, rvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
