/*
 * Integer IDs of the saved places activity layout and its item layout.
 */
package app.facility;

public abstract class LayoutRes {

    public static final int map_module_activity_saved_places = 2131558593;
    public static final int map_module_layout_item_saved_places = 2131558594;

}
