/*
 * Holds drawable identifiers as public static final int fields in an abstract class that has no
 * methods, so code reads each value by name without creating an object. Every field is a
 * compile-time constant, so the Java compiler copies its value into each class that reads it, and
 * a changed value here reaches those classes only after they are recompiled. The class does no
 * checking of its own, and its values sit in a numeric range that overlaps none of the other id
 * classes in this package.
 */
package app.res2;

public abstract class DrawableIds {

    public static final int pin_radar = 2131232274;
    public static final int radar_ic_average_speed = 2131232344;
    public static final int radar_ic_detected_radar = 2131232349;
    public static final int radar_ic_history = 2131232352;
    public static final int radar_ic_remove_radar = 2131232356;
    public static final int radar_ic_max_speed = 2131232354;
    public static final int radar_ic_start_time = 2131232360;
    public static final int radar_ic_settings = 2131232358;
    public static final int radar_ic_new_close = 2131232355;
    public static final int radar_ic_fuel_settings = 2131232351;
    /**
     * The on and off constants are separate values, so code that picks one from a boolean must
     * keep the two straight.
     */
    public static final int radar_ic_voice_on = 2131232362;
    public static final int radar_ic_voice_off = 2131232361;
    public static final int radar_ic_save_radar = 2131232357;
    public static final int radar_ic_close = 2131232346;
    /**
     * The off and on location constants are declared off first, which is the reverse of the voice
     * pair just above.
     */
    public static final int radar_ic_current_location_off = 2131232347;
    public static final int radar_ic_current_location_on = 2131232348;
    /**
     * These speed circles and the following pin and distance constants carry no radar_ prefix,
     * though the block around them does.
     */
    public static final int circle_speed_red = 2131231228;
    public static final int circle_speed_green = 2131231227;
    public static final int saved_pin_radar = 2131232415;
    public static final int distance_selected = 2131231281;
    public static final int radar_ic_duration = 2131232350;
    public static final int radar_summary_ic_duration = 2131232375;
    public static final int radar_btn_start = 2131232340;
    public static final int radar_summary_ic_total_dist = 2131232377;
    public static final int radar_summary_ic_average_speed = 2131232373;
    public static final int radar_summary_ic_max_speed = 2131232376;
    public static final int radar_summary_ic_detected_radar = 2131232374;
    public static final int radar_div_10 = 2131232342;
    public static final int radar_map = 2131232366;
    public static final int radar_fuel_selected = 2131232343;
    public static final int radar_bubble_background = 2131232341;
    public static final int radar_in_bubble_circle = 2131232365;
    public static final int radar_in_bubble_bg = 2131232364;
    public static final int radar_start_ic_radar = 2131232372;
    public static final int radar_seek_bar = 2131232367;
    public static final int radar_track_switch = 2131232379;
    public static final int radar_thumb_switch = 2131232378;
    public static final int radar_img_start = 2131232363;
    public static final int radar_bg_radius_16= 2131232336;
    public static final int radar_settings_item_bg= 2131232370;
    /**
     * Selected and unselected distance backgrounds form one pair, so a caller switching between
     * them swaps these two values.
     */
    public static final int radar_settings_dist_bg_selected = 2131232368;
    public static final int radar_settings_dist_bg_unselected = 2131232369;
    public static final int radar_btn_bg_selector = 2131232337;
    public static final int radar_start_bottom_container_bg = 2131232371;
    public static final int radar_trip_summary_item_bg = 2131232380;
    /**
     * From here on, most names drop the radar_ prefix while staying in this class, so their prefix
     * says nothing about which class holds them.
     */
    public static final int fg_level = 2131231441;
    public static final int bg_level = 2131231079;
    public static final int invisible_thumb = 2131231776;
    public static final int bg_loc_permission = 2131231080;
    public static final int ic_loc_permission = 2131231606;
    public static final int row = 2131232401;
    /**
     * Switch states come in an on and an off constant, declared on first.
     */
    public static final int switch_on = 2131232466;
    public static final int switch_off = 2131232465;
    public static final int btn_later = 2131231161;
    public static final int bg_start_now = 2131231109;
    public static final int custom_progress_bar = 2131231264;
    public static final int ic_no_radar_detected = 2131231636;
    public static final int ic_arrow_back = 2131231539;
    public static final int ic_detail = 2131231575;
    public static final int ic_delete = 2131231572;
    public static final int ic_radar_cam = 2131231661;
    public static final int ic_location_big = 2131231608;
    public static final int ic_location_small = 2131231609;
    public static final int ic_history_empty = 2131231599;
    /**
     * Plus and minus buttons are separate constants, so a stepper control needs both of them.
     */
    public static final int btn_plus = 2131231172;
    public static final int btn_minus = 2131231162;
    public static final int container_bottom = 2131231254;
    public static final int ic_fuel_consumption = 2131231590;
    public static final int newradar_btn_cta = 2131232209;
    public static final int ic_speed_limit = 2131231686;
    public static final int radar_ic_start_now = 2131232359;
    public static final int img_fuel = 2131231734;
    public static final int ic_total_distance = 2131231696;
    public static final int bg_trip_summary = 2131231116;
    public static final int bg_trip_bottom = 2131231115;

}
