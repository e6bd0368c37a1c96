package app.adapter;

/**
 * Holds a position and an {@link ItemAdapter}, and gives access to {@link Item}s by position.
 */
public interface PositionedItem {
    /**
     * Provides a position.
     *
     * @return a position.
     */
    int getPosition();

    /**
     * Sets the position.
     *
     * @param position a position
     */
    void setPosition(int position);

    /**
     * This sets the {@link ItemAdapter}.
     *
     * @param itemAdapter an {@link ItemAdapter}.
     */
    void setAdapter(ItemAdapter itemAdapter);

    /**
     * Gets the {@link Item} located at the given position.
     *
     * @param position a position, an index.
     * @return an {@link Item}
     */
    Item getItem(int position);
}
