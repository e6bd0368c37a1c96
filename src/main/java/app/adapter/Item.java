package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An entry inside an {@link ItemAdapter}.
 */
public interface Item extends Identifiable
 {
    /**
     * Gets the {@link ViewHolderFactory} used to create this item view holder.
     *
     * @return a {@link ViewHolderFactory}
     */
    ViewHolderFactory getViewHolderFactory();

    /**
     * Into this method bind the data from the {@link Item} to the {@link RecyclerView.ViewHolder}'s view.
     *
     * @param holder   the {@link RecyclerView.ViewHolder}'s view.
     * @param payloads the payload contained in the {@link RecyclerView.ViewHolder} view.
     */
    void bindViewWithPayloads(RecyclerView.ViewHolder holder, List payloads);

    /**
     * Into this method release all references and resources of the {@link Item} which will not be rebound in {@link #bindViewWithPayloads}.
     *
     * @param holder the {@link RecyclerView.ViewHolder}'s view.
     */
    void unbindView(RecyclerView.ViewHolder holder);

    /**
     * @param holder the {@link RecyclerView.ViewHolder}'s view.
     * @return a result flag for the failed recycling.
     */
    boolean failedToRecycle(RecyclerView.ViewHolder holder);

    /**
     * Into this method implement the way the {@link Item} adapts to {@link RecyclerView.ViewHolder}'s window attaching.
     *
     * @param holder the {@link RecyclerView.ViewHolder}'s view.
     */
    void attachToWindow(RecyclerView.ViewHolder holder);

    /**
     * Into this method implement the way the {@link Item} adapts to {@link RecyclerView.ViewHolder}'s window detaching.
     *
     * @param holder the {@link RecyclerView.ViewHolder}'s view.
     */
    void detachFromWindow(RecyclerView.ViewHolder holder);

    /**
     * @return this item's view type.
     */
    int getType();

    /**
     * Requests if this item is enabled.
     *
     * @return {@code true} if the item is enabled and can be selected, {@code false} otherwise.
     */
    boolean isEnabled();
}
