package app.res2;

public abstract class LayoutIds {

    public static final int radar_bottom_nav_location_per = 2131558793;
    public static final int radar_activity_main = 2131558791;
    public static final int radar_current_location_marker_layout = 2131558794;
    public static final int radar_fragment_map = 2131558799;
    public static final int radar_fragment_map_bottom_start = 2131558800;
    public static final int radar_fragment_history = 2131558796;
    public static final int radar_fragment_history_summary = 2131558797;
    public static final int radar_fragment_settings = 2131558802;
    public static final int radar_fragment_summary = 2131558803;
    public static final int row_history = 2131558808;
    public static final int fragment_start_radar = 2131558548;
    public static final int load_state_view = 2131558584;
    public static final int history_empty_layout = 2131558551;
    /**
     * Fields named radar_include_ or radar_fragment_ are separate constants, with no structure
     * tying them to the view ids that share parts of their names.
     */
    public static final int radar_bonuspack_bubble = 2131558792;
    public static final int radar_empty_radar_layout = 2131558795;
    public static final int radar_fragment_main_radar = 2131558798;
    public static final int radar_fragment_radar = 2131558801;
    public static final int radar_include_first_init = 2131558804;
    public static final int radar_include_later_popup = 2131558805;
    public static final int radar_include_location = 2131558806;
    public static final int radar_include_welcome = 2131558807;
    public static final int row_radar_layout = 2131558809;
}
