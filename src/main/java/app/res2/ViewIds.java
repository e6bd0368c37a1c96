/*
 * Holds view identifiers as public static final int constants in an abstract class with no
 * behaviour, so every lookup is just a read by name. Each field is a compile-time constant, so the
 * compiler inlines its value into the classes that use it, and a change here takes effect there
 * only after those classes are recompiled. The values lie in a range that overlaps none of the
 * color, drawable or layout constants, so no view id here equals an id from those classes.
 */
package app.res2;

public abstract class ViewIds {

    public static final int mapview = 2131362723;
    public static final int native_small_layout = 2131363004;
    public static final int progress = 2131363142;
    public static final int llc_first = 2131362703;
    public static final int txt_title_sound = 2131363544;
    public static final int txt_title_notif = 2131363543;
    /**
     * Big and small variants come in matching pairs here and in the speed text fields below, each
     * side being its own constant.
     */
    public static final int img_show_speed_big = 2131362568;
    public static final int img_show_speed_small = 2131362569;
    public static final int img_point_1 = 2131362560;
    public static final int img_point_2 = 2131362561;
    public static final int txt_title_1 = 2131363538;
    public static final int txt_speed_big = 2131363526;
    public static final int txt_title_2 = 2131363539;
    public static final int txt_speed_small = 2131363529;
    public static final int txt_speed_value_big = 2131363531;
    public static final int txt_speed_value_small = 2131363532;
    public static final int txt_start_info = 2131363533;
    public static final int img_bottom = 2131362534;
    public static final int txt_desc = 2131363484;
    public static final int include_later_popup = 2131362587;
    public static final int btn_allow = 2131362060;
    public static final int btn_skip = 2131362116;
    /**
     * The camelCase names prefixed with radar stand beside snake_case ones and must be used
     * exactly as spelled, since callers find them only by name.
     */
    public static final int nav_host_fragment_activity_main = 2131363009;
    public static final int radarNewradarfragment = 2131363177;
    /**
     * These two long names hold distinct values even though they share the same prefix.
     */
    public static final int radarAction_radarnewradarfragment_to_radarhistoryfragment = 2131363171;
    public static final int radarAction_radarnewradarfragment_to_radarsettingsfragment = 2131363172;
    public static final int summaryFragment = 2131363341;
    public static final int radarHistoryfragment = 2131363175;
    public static final int radarSettingsFragment = 2131363179;
    public static final int txt_duration = 2131363491;
    public static final int txt_duration_title = 2131363492;
    public static final int txt_speed = 2131363525;
    public static final int txt_speed_limit = 2131363527;
    public static final int txt_slowdown = 2131363524;
    public static final int newradar_btn_start_stop = 2131363044;
    public static final int distance_container = 2131362273;
    public static final int bubble_circle_bg = 2131362131;
    public static final int bubble_distance_text = 2131362133;
    public static final int bubble_km_text = 2131362135;
    public static final int btn_close = 2131362065;
    public static final int txt_distance = 2131363487;
    public static final int txt_total_dist_title = 2131363546;
    public static final int txt_total_dist = 2131363545;
    public static final int txt_amount_of_fuel = 2131363475;
    public static final int txt_fuel_cons = 2131363496;
    public static final int current_location_icon = 2131362234;
    public static final int bottom_container = 2131362045;
    public static final int bubble_title_text = 2131362139;
    /**
     * Pause and finish are independent constants with no grouping that ties them together.
     */
    public static final int btn_pause = 2131362101;
    public static final int btn_finish = 2131362075;
    public static final int radarBottomnavstartfragment = 2131363174;
    public static final int radarBottomnavpermissionfragment = 2131363173;
    public static final int radarStartradarfragment = 2131363180;
    public static final int fab_add_radar = 2131362399;
    public static final int rl_fuel = 2131363216;
    public static final int txt_title_fuel = 2131363541;
    public static final int rl_unit = 2131363228;
    /**
     * Mile and km appear twice, once for distance and once with a _fuel suffix, and the fuel
     * version splits mile into uk and usa, giving five unit constants in total.
     */
    public static final int btn_mile = 2131362093;
    public static final int btn_km = 2131362084;
    public static final int rl_cont = 2131363214;
    public static final int txt_title_distance = 2131363540;
    public static final int img_plus = 2131362559;
    public static final int txt_radar_title = 2131363517;
    public static final int txt_radar_measurement = 2131363516;
    public static final int img_minus = 2131362553;
    /**
     * The popup title, cancel and yes constants are separate from the later popup's container and
     * ok constants declared further down.
     */
    public static final int txt_popup_title = 2131363513;
    public static final int native_big_layout = 2131362999;
    public static final int ll_btn = 2131362689;
    public static final int rl_popup_container = 2131363223;
    public static final int btn_popup_cancel = 2131362103;
    public static final int btn_popup_yes = 2131362105;
    public static final int rv_history = 2131363235;
    public static final int title_journey = 2131363421;
    public static final int title_date = 2131363420;
    public static final int img_history = 2131362542;
    public static final int ll_display_container = 2131362693;
    public static final int ll_location_container = 2131362698;
    public static final int include_first_fragment = 2131362586;
    public static final int no_internet_view = 2131363057;
    public static final int current_location = 2131362233;
    public static final int img_speed_display = 2131362572;
    public static final int include_location = 2131362588;
    public static final int seekbar_warning = 2131363269;
    public static final int img_loc_per = 2131362548;
    public static final int btn_back = 2131362061;
    public static final int include_welcome = 2131362591;
    public static final int btn_start = 2131362117;
    public static final int rl_popup_later_container = 2131363224;
    public static final int btn_popup_ok = 2131362104;
    public static final int img_trip = 2131362579;
    public static final int ll_title_sound = 2131362702;
    public static final int txt_title = 2131363537;
    public static final int switch_sound = 2131363349;
    public static final int btn_container = 2131362067;
    public static final int img_voice_toggle = 2131362580;
    public static final int btn_km_fuel = 2131362085;
    public static final int btn_mile_fuel_uk = 2131362094;
    public static final int btn_mile_fuel_usa = 2131362095;
    /**
     * Fields with the tv_ prefix, and the iv_ fields that follow, repeat the same metric names
     * (avg_speed, distance, duration, max_speed), but each prefix has its own values.
     */
    public static final int tv_avg_speed = 2131363457;
    public static final int tv_date = 2131363458;
    public static final int tv_distance = 2131363459;
    public static final int tv_duration = 2131363460;
    public static final int tv_max_speed = 2131363461;
    public static final int tv_radar = 2131363462;
    public static final int tv_time = 2131363463;
    public static final int iv_avg_speed = 2131362615;
    public static final int iv_distance = 2131362617;
    public static final int iv_duration = 2131362618;
    public static final int iv_max_speed = 2131362619;
    public static final int iv_radar_count = 2131362620;
    public static final int btn_settings = 2131362114;
    public static final int img_settings = 2131362567;
    /**
     * Title fields with the tv_title_ prefix follow the same metric names again, with
     * other_settings as the only one that has no tv_ or iv_ counterpart.
     */
    public static final int tv_title_distance = 2131363465;
    public static final int empty_image = 2131362320;
    public static final int emptyMessage = 2131362319;
    public static final int tv_title_duration = 2131363466;
    public static final int tv_title_max_speed = 2131363467;
    public static final int tv_title_avg_speed = 2131363464;
    public static final int tv_title_radar = 2131363469;
    public static final int tv_title_other_settings = 2131363468;
    public static final int rl_popup_btn_container = 2131363222;
    public static final int btn_ok = 2131362100;
    public static final int custom_empty_view = 2131362242;
    public static final int empty_radar_view = 2131362321;
    public static final int rv_radar = 2131363237;
    public static final int img_radar_ic = 2131362565;
    public static final int img_map_bg = 2131362550;
    public static final int ll_internet_warning = 2131362694;
    public static final int ll_location_warning = 2131362699;
    public static final int radarRelativelayout = 2131363178;
    public static final int img_ic_close = 2131362544;
    public static final int switch_notif = 2131363347;
    public static final int txt_title_level = 2131363542;
    public static final int bubble = 2131362130;
    public static final int img_speed_limit = 2131362573;
    public static final int img_delete = 2131362540;
    public static final int radarLinearlayout = 2131363176;
    public static final int btn_history = 2131362080;
    public static final int img_radar = 2131362564;
    public static final int img_start = 2131362576;
    public static final int iv_back = 2131362616;
    /**
     * Among the camelCase-free nav names, radar_nav_graph is the only one with a snake_case radar
     * prefix.
     */
    public static final int radar_nav_graph = 2131363181;
    public static final int title = 2131363416;
}
