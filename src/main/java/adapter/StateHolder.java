/*
 * Holds one Item and an enabled flag; getValue returns the stored item only while isEnabled is
 * true, and null otherwise.
 */
package adapter;

import items.Item;
import app.adapter.ItemList;

public abstract class StateHolder implements ItemList {

    public Item value;
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public final Item getValue() {
        if (this.isEnabled()) {
            return value;
        }

        return null;
    }

    public final void setValue(Item value) {
        this.value = value;
    }
}
