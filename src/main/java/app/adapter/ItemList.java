package app.adapter;

import java.util.List;

/**
 * The registry of items.
 */
public interface ItemList {
    /**
     * @param position an index.
     * @return an {@link Item}.
     */
    Item get(int position);

    /**
     * @return a {@link List} of {@link Item}s.
     */
    List getItems();

    /**
     * For adding the given list of {@link Item}s to the registry starting from the given position.
     *
     * @param newItems  a new list of {@link Item}s.
     * @param index     when to start.
     * @param callback  the {@link AddCallback} used for the addition.
     */
    void addItems(List newItems, int index, AddCallback callback);

    /**
     * @return the registry size.
     */
    int size();
}
