package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A factory interface for creating {@link RecyclerView.ViewHolder} instances.
 */
public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder> {
    /**
     * Creates a {@link RecyclerView.ViewHolder} instance for the given {@link ViewGroup} parent.
     *
     * @param parent the {@link ViewGroup} parent.
     * @return the {@link RecyclerView.ViewHolder} instance.
     */
    VH createViewHolder(ViewGroup parent);
}
