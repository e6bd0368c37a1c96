package app.adapter;

/**
 * A {@link PositionedItem} base that keeps its position and {@link ItemAdapter} in fields.
 */
public abstract class AbstractPositionedItem implements PositionedItem {
    /**
     * Starts at -1, which getAssignedPosition returns until setPosition assigns a position.
     */
    public int position = -1;
    /**
     * Null until setAdapter is called.
     */
    public ItemAdapter adapter;

    public int getAssignedPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }
}
