/*
 * Attribute ID arrays for saved places styling, plus index constants naming each slot; code reads
 * a styled value by passing an array when obtaining attributes and then the matching index.
 */
package app.facility;

public abstract class StyleableRes {

    /**
     * Twenty attribute IDs at indexes 0 to 19, sorted ascending; 2130969477 is absent here and
     * appears instead in the theme array below, so the last slot holds 2130969478.
     */
    public static final int[] MapModuleSavedPlacesAttributes = {2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969478};
    /**
     * Single-slot array whose index 0 is the saved places theme attribute.
     */
    public static final int[] MapModuleSavedPlacesTheme = {2130969477};

    /**
     * Each index below is a position in the array above, in the same order; reordering the array
     * without renumbering these reads the wrong attribute.
     */
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_dialog_remove_button_color = 0;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_dialog_remove_surface_color = 1;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_dialog_remove_text_color = 2;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_ic_no_content = 3;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_address_text_color = 4;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_background = 5;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_bookmark_icon = 6;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_go_button_background = 7;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_go_button_icon = 8;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_go_button_text = 9;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_remove_button_background = 10;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_remove_button_icon = 11;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_remove_button_text = 12;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_title_icon = 13;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_item_title_text_color = 14;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_no_content_background = 15;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_no_content_text_color = 16;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_page_ic_back = 17;
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_page_title_color = 18;
    /**
     * Index 19 is the last slot, holding 2130969478.
     */
    public static final int MapModuleSavedPlacesAttributes_map_module_saved_places_window_background = 19;
    /**
     * Index 0 into MapModuleSavedPlacesTheme, not into the attributes array.
     */
    public static final int MapModuleSavedPlacesTheme_map_module_saved_places_theme = 0;

}
