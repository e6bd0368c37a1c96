/*
 * Fixed integer IDs of the map module's user-facing strings: titles, button labels, yes and no
 * answers, and messages for empty content and for removing a saved place.
 */
package app.facility;

public abstract class StringRes {

    /**
     * The twelve IDs run consecutively in name order, from 2132018267 to 2132018278.
     */
    public static final int map_module_delete_saved_place_message = 2132018267;
    public static final int map_module_delete_saved_place_title = 2132018268;
    public static final int map_module_failed_to_remove = 2132018269;
    public static final int map_module_go = 2132018270;
    public static final int map_module_no = 2132018271;
    public static final int map_module_no_content = 2132018272;
    public static final int map_module_place_remove_failed = 2132018273;
    public static final int map_module_place_removed_successfully = 2132018274;
    public static final int map_module_remove = 2132018275;
    public static final int map_module_route = 2132018276;
    public static final int map_module_saved_places = 2132018277;
    public static final int map_module_yes = 2132018278;

}
