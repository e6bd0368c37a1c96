/*
 * Maps drawable names to int identifiers held in public static final fields with literal values,
 * so each is a compile-time constant that the Java compiler copies into every class reading it,
 * and a changed value only reaches those classes once they are recompiled. The class is abstract
 * and has no methods or instance state. Fields are sorted by name and each value is higher than
 * the one before it, so no two names share an identifier.
 */
package app.resources;

public abstract class DrawableIds {

    /**
     * The baserdr_ entries start at 2131230957 and rise by exactly one per field to 2131231050 at
     * baserdr_stroke_app, 94 values with no gaps, so a new name sorted into this block has no free
     * value between its neighbours.
     */
    public static final int baserdr_bg_dashboard = 2131230957;

    public static final int baserdr_bg_exit_door = 2131230958;

    public static final int baserdr_bg_exit_mask = 2131230959;

    public static final int baserdr_bg_exit_popup = 2131230960;

    public static final int baserdr_bg_gotoapp = 2131230961;

    public static final int baserdr_bg_history_details = 2131230962;

    public static final int baserdr_bg_location_popup = 2131230963;

    public static final int baserdr_bg_menu = 2131230964;

    public static final int baserdr_bg_popup = 2131230965;

    public static final int baserdr_bg_popup_fuel = 2131230966;

    public static final int baserdr_bg_popup_length = 2131230967;

    public static final int baserdr_bg_row_history = 2131230968;

    public static final int baserdr_bg_selected = 2131230969;

    public static final int baserdr_bg_sound = 2131230970;

    public static final int baserdr_bg_speed_limit = 2131230971;

    public static final int baserdr_bg_speed_limit_warning = 2131230972;

    public static final int baserdr_bg_splash = 2131230973;

    public static final int baserdr_bg_start = 2131230974;

    public static final int baserdr_bg_tutorial = 2131230975;

    public static final int baserdr_bg_tutorial_last = 2131230976;

    public static final int baserdr_bg_units = 2131230977;

    public static final int baserdr_bg_unselected = 2131230978;

    public static final int baserdr_blue_quadraj = 2131230979;

    public static final int baserdr_blue_shadow = 2131230980;

    /**
     * baserdr_btn_active is 2131230981 and baserdr_btn_inactive is 2131230985; the distance of
     * four comes only from btn_approve, btn_bg_selector and btn_finish sorting between them.
     */
    public static final int baserdr_btn_active = 2131230981;

    public static final int baserdr_btn_approve = 2131230982;

    public static final int baserdr_btn_bg_selector = 2131230983;

    public static final int baserdr_btn_finish = 2131230984;

    public static final int baserdr_btn_inactive = 2131230985;

    public static final int baserdr_btn_no = 2131230986;

    public static final int baserdr_btn_no_new = 2131230987;

    public static final int baserdr_btn_popup = 2131230988;

    public static final int baserdr_btn_popup_line_s = 2131230989;

    public static final int baserdr_btn_popup_s = 2131230990;

    public static final int baserdr_btn_skip = 2131230991;

    public static final int baserdr_btn_start = 2131230992;

    public static final int baserdr_btn_yes = 2131230993;

    public static final int baserdr_btn_yes_new = 2131230994;

    public static final int baserdr_card_trip_details = 2131230995;

    public static final int baserdr_default_pager_dot = 2131230996;

    /**
     * The baserdr_ic_ entries fill 2131230997 through 2131231027 at baserdr_ic_units, 31
     * consecutive values.
     */
    public static final int baserdr_ic_appicon = 2131230997;

    public static final int baserdr_ic_arrow_back = 2131230998;

    public static final int baserdr_ic_average_speed = 2131230999;

    public static final int baserdr_ic_calendar = 2131231000;

    public static final int baserdr_ic_confirm = 2131231001;

    public static final int baserdr_ic_connection_lost = 2131231002;

    public static final int baserdr_ic_delete_dark = 2131231003;

    public static final int baserdr_ic_delete_light = 2131231004;

    public static final int baserdr_ic_distance = 2131231005;

    public static final int baserdr_ic_duration = 2131231006;

    public static final int baserdr_ic_fuel = 2131231007;

    public static final int baserdr_ic_history = 2131231008;

    public static final int baserdr_ic_history_empty = 2131231009;

    public static final int baserdr_ic_location = 2131231010;

    public static final int baserdr_ic_max_speed = 2131231011;

    public static final int baserdr_ic_minus = 2131231012;

    public static final int baserdr_ic_no_location = 2131231013;

    public static final int baserdr_ic_notconfirm = 2131231014;

    public static final int baserdr_ic_ok = 2131231015;

    /**
     * baserdr_ic_ok_2 is its own constant, one above baserdr_ic_ok at 2131231015; the suffix
     * belongs to the name and is not an offset.
     */
    public static final int baserdr_ic_ok_2 = 2131231016;

    public static final int baserdr_ic_pause = 2131231017;

    public static final int baserdr_ic_plus = 2131231018;

    public static final int baserdr_ic_radar = 2131231019;

    public static final int baserdr_ic_radar_point = 2131231020;

    public static final int baserdr_ic_settings = 2131231021;

    public static final int baserdr_ic_sound = 2131231022;

    public static final int baserdr_ic_start_time = 2131231023;

    public static final int baserdr_ic_swipe = 2131231024;

    public static final int baserdr_ic_time = 2131231025;

    public static final int baserdr_ic_trip_details = 2131231026;

    public static final int baserdr_ic_units = 2131231027;

    public static final int baserdr_img_btn_start = 2131231028;

    public static final int baserdr_img_icon = 2131231029;

    public static final int baserdr_img_speed_1_a = 2131231030;

    public static final int baserdr_img_speed_dial_2_a = 2131231031;

    public static final int baserdr_img_speed_limit = 2131231032;

    /**
     * The three tutorial images are consecutive: baserdr_img_tutorial1 is 2131231033, so
     * baserdr_img_tutorial3 is 2131231033 + 2 = 2131231035.
     */
    public static final int baserdr_img_tutorial1 = 2131231033;

    public static final int baserdr_img_tutorial2 = 2131231034;

    public static final int baserdr_img_tutorial3 = 2131231035;

    /**
     * baserdr_km_safe and baserdr_km_safe_warning are adjacent at 2131231036 and 2131231037, like
     * baserdr_bg_speed_limit and its _warning variant at 2131230971 and 2131230972.
     */
    public static final int baserdr_km_safe = 2131231036;

    public static final int baserdr_km_safe_warning = 2131231037;

    public static final int baserdr_left_btn = 2131231038;

    public static final int baserdr_line_date = 2131231039;

    public static final int baserdr_line_history_details = 2131231040;

    public static final int baserdr_line_tutorial = 2131231041;

    public static final int baserdr_map = 2131231042;

    public static final int baserdr_map_empty = 2131231043;

    /**
     * baserdr_progressbar_fill_1, baserdr_progressbar_fill_2 and baserdr_progressbar_grey take
     * 2131231044 to 2131231046 in name order.
     */
    public static final int baserdr_progressbar_fill_1 = 2131231044;

    public static final int baserdr_progressbar_fill_2 = 2131231045;

    public static final int baserdr_progressbar_grey = 2131231046;

    public static final int baserdr_right_btn = 2131231047;

    public static final int baserdr_row_radar = 2131231048;

    public static final int baserdr_slider_level = 2131231049;

    /**
     * Last value of the gap-free block; citymapper, the next field, is 179 higher at 2131231229
     * (2131231229 − 2131231050).
     */
    public static final int baserdr_stroke_app = 2131231050;

    /**
     * From here on values still rise with the names but are spread out, so an identifier cannot be
     * worked out from a field's position.
     */
    public static final int citymapper = 2131231229;

    public static final int google = 2131231455;

    public static final int here = 2131231474;

    public static final int hupd_rotate_orientation = 2131231532;

    public static final int ic_launcher_background = 2131231604;

    public static final int mapquest = 2131231837;

    /**
     * mapsme is 2131231838, one above mapquest, while navmii after it jumps 309 to 2131232147.
     */
    public static final int mapsme = 2131231838;

    public static final int navmii = 2131232147;

    /**
     * scrollbar_track, seek_bar and selected_pager_dot share the run 2131232416 to 2131232418
     * between wider gaps.
     */
    public static final int scrollbar_track = 2131232416;

    public static final int seek_bar = 2131232417;

    public static final int selected_pager_dot = 2131232418;

    public static final int sygic = 2131232468;

    public static final int tab_pager_selector = 2131232470;

    /**
     * thumb_shape and thumb_switch are adjacent at 2131232480 and 2131232481, but
     * tab_pager_selector before them sits ten lower at 2131232470.
     */
    public static final int thumb_shape = 2131232480;

    public static final int thumb_switch = 2131232481;

    public static final int tomtom = 2131232485;

    public static final int track_switch = 2131232489;

    public static final int waze = 2131232643;

    /**
     * yandex, last by name, holds the highest value in the class, 2131232649.
     */
    public static final int yandex = 2131232649;
}
