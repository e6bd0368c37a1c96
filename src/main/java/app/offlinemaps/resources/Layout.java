/*
 * Names int values for layouts. Inline constants are compiled into callers, while blank finals
 * come from the static block at class initialization, so only the latter can change without
 * rebuilding the readers.
 */
package app.offlinemaps.resources;

public abstract class Layout {
    public static final int activity_offline_map;
    public static final int ads_row_layout;
    public static final int fragment_list_item;
    public static final int fragment_offline_map_list;
    public static final int fragment_offlinemaps = 2131558539;
    public static final int fragment_osmdroid;
    public static final int include_location = 2131558561;
    public static final int item_map;
    public static final int layout_offline_maps_navigation_bottom_sheet = 2131558566;
    public static final int offline_map_selection_fragment_main = 2131558750;
    public static final int offline_maps_dialog_location_permission = 2131558751;
    public static final int offline_maps_fragment_item;
    public static final int offline_maps_item_address = 2131558753;
    public static final int offline_maps_layout_info_popup;
    public static final int offline_maps_layout_item_recent_searches;
    public static final int poi_layout = 2131558765;
    public static final int poi_list_layout = 2131558766;

    static {
        // Values set here slot between the inline ones; for example, activity_offline_map
        // (2131558431) comes before fragment_offlinemaps (2131558539).
        activity_offline_map = 2131558431;
        ads_row_layout = 2131558473;
        fragment_list_item = 2131558535;
        fragment_offline_map_list = 2131558538;
        fragment_osmdroid = 2131558541;
        item_map = 2131558562;
        offline_maps_fragment_item = 2131558752;
        offline_maps_layout_info_popup = 2131558754;
        offline_maps_layout_item_recent_searches = 2131558755;
    }
}
