/*
 * Maps names to int values that other code passes around as identifiers. The fields come in two
 * kinds. Those initialized on their own line are compile-time constants, which javac copies into
 * every class that reads them. The blank finals get their values from the static block when the
 * class is first initialized, and readers fetch them from here at run time. Across both kinds, the
 * values rise down the list in step with the alphabetical order of the names.
 */
package app.offlinemaps.resources;

/**
 * Declared abstract, so `new Drawable2()` is rejected. The class holds only static fields, so
 * callers read them as Drawable2.name and never need an instance.
 */
public abstract class Drawable2 {
    /**
     * A static final int with a constant initializer is a constant variable. Its number is written
     * into each caller at compile time, so changing it here reaches callers only after they are
     * recompiled as well.
     */
    public static final int baseline_location_on_24 = 2131230954;
    /**
     * The bg_ values are not contiguous (bg_dashboard is 2131231063, bg_exit_door 2131231067), so
     * code cannot reach one entry by adding an offset to another.
     */
    public static final int bg_dashboard = 2131231063;
    public static final int bg_exit_door = 2131231067;
    public static final int bg_exit_mask = 2131231068;
    public static final int bg_exit_popup = 2131231069;
    public static final int bg_gotoapp = 2131231072;
    public static final int bg_green_speed = 2131231074;
    public static final int bg_history_details = 2131231075;
    public static final int bg_location_popup = 2131231081;
    public static final int bg_menu = 2131231082;
    /**
     * bg_page_1 and bg_page_2 differ by exactly one, but that is only how the numbers were
     * assigned; nothing in the class keeps paired names adjacent.
     */
    public static final int bg_page_1 = 2131231086;
    public static final int bg_page_2 = 2131231087;
    public static final int bg_popup = 2131231089;
    public static final int bg_popup_fuel = 2131231090;
    public static final int bg_popup_length = 2131231091;
    public static final int bg_popup_send_req = 2131231092;
    public static final int bg_red_speed = 2131231097;
    public static final int bg_row_history = 2131231101;
    public static final int bg_search_input = 2131231102;
    public static final int bg_selected = 2131231103;
    public static final int bg_sound = 2131231104;
    public static final int bg_speed_circle = 2131231105;
    public static final int bg_speed_limit = 2131231106;
    public static final int bg_speed_limit_warning = 2131231107;
    public static final int bg_start = 2131231108;
    public static final int bg_top_drawer = 2131231111;
    public static final int bg_tutorial = 2131231117;
    public static final int bg_tutorial_last = 2131231118;
    public static final int bg_units = 2131231119;
    public static final int bg_unselected = 2131231120;
    public static final int blue_quadraj = 2131231125;
    public static final int blue_shadow = 2131231126;
    /**
     * btn_active (2131231138) and btn_inactive (2131231158) are unrelated numbers, so swapping
     * between the two states means choosing the field, not computing the value.
     */
    public static final int btn_active = 2131231138;
    public static final int btn_bookmark = 2131231139;
    public static final int btn_bookmark_active = 2131231140;
    public static final int btn_compass = 2131231146;
    public static final int btn_download = 2131231148;
    public static final int btn_finish = 2131231153;
    public static final int btn_go = 2131231155;
    public static final int btn_home_location_finder = 2131231157;
    public static final int btn_inactive = 2131231158;
    public static final int btn_my_loc = 2131231164;
    public static final int btn_next = 2131231165;
    public static final int btn_no = 2131231166;
    public static final int btn_no_new = 2131231167;
    public static final int btn_popup = 2131231174;
    public static final int btn_popup_line_s = 2131231175;
    public static final int btn_popup_s = 2131231176;
    public static final int btn_skip = 2131231186;
    public static final int btn_start = 2131231188;
    public static final int btn_view_list = 2131231191;
    public static final int btn_view_map = 2131231192;
    public static final int btn_yes = 2131231193;
    public static final int btn_yes_new = 2131231194;
    public static final int card_trip_details = 2131231213;
    public static final int circle_bg = 2131231225;
    /**
     * Blank final with no initializer here. Java requires the static block to assign it exactly
     * once, and the value it gets, 2131231229, falls between circle_bg and fg in the numbering.
     */
    public static final int citymapper;
    public static final int fg = 2131231440;
    /**
     * Like citymapper, this is read through the field at run time rather than inlined, so it
     * cannot serve as a case label in a switch.
     */
    public static final int google;
    public static final int group7396 = 2131231463;
    public static final int here;
    public static final int ic_ad = 2131231533;
    public static final int ic_ad_consent = 2131231534;
    public static final int ic_app_drawer = 2131231537;
    public static final int ic_arrow_back = 2131231539;
    public static final int ic_average_speed = 2131231542;
    public static final int ic_bookmark_fav_list = 2131231544;
    public static final int ic_calendar = 2131231545;
    public static final int ic_car_gray = 2131231552;
    /**
     * The twelve ic_cats_ fields are set in the static block to consecutive values, one step apart
     * in the order listed: from 2131231553 for banks to 2131231564 for wifi.
     */
    public static final int ic_cats_banks;
    public static final int ic_cats_charging;
    public static final int ic_cats_coffee;
    public static final int ic_cats_gas;
    public static final int ic_cats_groceries;
    public static final int ic_cats_hospitals;
    public static final int ic_cats_hotels;
    public static final int ic_cats_parking;
    public static final int ic_cats_pharmacy;
    public static final int ic_cats_restaurant;
    public static final int ic_cats_transport;
    public static final int ic_cats_wifi;
    public static final int ic_close_modal = 2131231568;
    public static final int ic_confirm = 2131231569;
    public static final int ic_connection_lost = 2131231570;
    public static final int ic_delete_dark = 2131231573;
    public static final int ic_delete_light = 2131231574;
    public static final int ic_distance = 2131231576;
    public static final int ic_drawer_camera = 2131231577;
    public static final int ic_drawer_headup = 2131231578;
    public static final int ic_drawer_location = 2131231579;
    public static final int ic_drawer_notif = 2131231580;
    public static final int ic_drawer_offline_map = 2131231581;
    public static final int ic_drawer_rate = 2131231582;
    public static final int ic_drawer_settings = 2131231583;
    public static final int ic_drawer_share = 2131231584;
    public static final int ic_duration = 2131231587;
    public static final int ic_flag = 2131231588;
    public static final int ic_fuel = 2131231589;
    public static final int ic_history = 2131231598;
    public static final int ic_history_empty = 2131231599;
    public static final int ic_location = 2131231607;
    public static final int ic_max_speed = 2131231617;
    public static final int ic_menu_rate = 2131231625;
    public static final int ic_minus = 2131231626;
    public static final int ic_nav = 2131231631;
    public static final int ic_nav_left = 2131231632;
    public static final int ic_no_location = 2131231635;
    public static final int ic_no_radar_detected = 2131231636;
    public static final int ic_notconfirm = 2131231637;
    public static final int ic_notif = 2131231638;
    public static final int ic_ok = 2131231648;
    public static final int ic_ok_2 = 2131231649;
    public static final int ic_pause = 2131231653;
    /**
     * ic_pin and ic_pin_new get 2131231654 and 2131231655 from the static block. They sit between
     * ic_pause (2131231653) and ic_plus (2131231657), even though they are declared without a
     * value.
     */
    public static final int ic_pin;
    public static final int ic_pin_new;
    public static final int ic_plus = 2131231657;
    public static final int ic_radar = 2131231660;
    public static final int ic_radar_point = 2131231663;
    public static final int ic_route_bcycle = 2131231665;
    public static final int ic_route_bus = 2131231666;
    public static final int ic_route_car = 2131231667;
    public static final int ic_route_train = 2131231668;
    public static final int ic_route_walking = 2131231669;
    public static final int ic_search = 2131231673;
    public static final int ic_search_input = 2131231675;
    public static final int ic_search_pin = 2131231676;
    public static final int ic_search_where = 2131231677;
    public static final int ic_settings = 2131231681;
    public static final int ic_share = 2131231682;
    public static final int ic_sound = 2131231685;
    public static final int ic_start_time = 2131231690;
    public static final int ic_swipe = 2131231693;
    public static final int ic_target = 2131231694;
    public static final int ic_time = 2131231695;
    public static final int ic_trip_details = 2131231698;
    public static final int ic_units = 2131231699;
    public static final int ic_voice_keyboard = 2131231702;
    public static final int ic_zigzag = 2131231703;
    public static final int ic_zoom_1 = 2131231704;
    public static final int ic_zoom_2 = 2131231705;
    public static final int img_btn_start = 2131231728;
    public static final int img_icon = 2131231737;
    public static final int img_main_menu_1 = 2131231738;
    public static final int img_main_menu_2 = 2131231739;
    public static final int img_main_menu_3 = 2131231740;
    public static final int img_map = 2131231741;
    public static final int img_radar_pin = 2131231752;
    public static final int img_speed_1_a = 2131231755;
    public static final int img_speed_dial_2_a = 2131231756;
    public static final int img_speed_limit = 2131231757;
    public static final int img_sub_maps = 2131231759;
    public static final int img_sub_offline_maps = 2131231760;
    public static final int img_topbar = 2131231761;
    public static final int img_tutorial1 = 2131231765;
    public static final int img_tutorial2 = 2131231766;
    public static final int img_tutorial3 = 2131231767;
    public static final int input_search = 2131231774;
    public static final int km_safe = 2131231790;
    public static final int km_safe_warning = 2131231791;
    public static final int left_btn = 2131231797;
    public static final int line_date = 2131231806;
    public static final int line_history_details = 2131231808;
    public static final int line_tutorial = 2131231809;
    public static final int map = 2131231831;
    public static final int map_empty = 2131231832;
    /**
     * mapquest and mapsme are blank finals set in the static block to 2131231837 and 2131231838.
     */
    public static final int mapquest;
    public static final int mapsme;
    public static final int navbar_ic_favorites = 2131232065;
    public static final int navbar_ic_route = 2131232066;
    public static final int navbar_ic_search = 2131232067;
    public static final int navbar_line_1 = 2131232068;
    public static final int navbar_line_2 = 2131232069;
    public static final int navbar_line_3 = 2131232070;
    public static final int navmii;
    public static final int notif = 2131232222;
    /**
     * Blank and inline fields interleave here. remove and save come from the static block
     * (2131232240, 2131232242), while route and share are inline (2131232241, 2131232243), so the
     * four popup backgrounds still run consecutively from 2131232240 to 2131232243.
     */
    public static final int offline_maps_bg_popup_remove;
    public static final int offline_maps_bg_popup_route = 2131232241;
    public static final int offline_maps_bg_popup_save;
    public static final int offline_maps_bg_popup_share = 2131232243;
    public static final int offline_maps_bg_radius_16 = 2131232244;
    public static final int offline_maps_bg_radius_32 = 2131232245;
    public static final int offline_maps_ic_close_popup = 2131232246;
    public static final int offline_maps_ic_continue = 2131232247;
    /**
     * The same interleaving holds for the popup icons. fav and remove are set in the static block
     * to 2131232248 and 2131232249, and route and share are inline at 2131232250 and 2131232251.
     */
    public static final int offline_maps_ic_fav_popup;
    public static final int offline_maps_ic_remove_popup;
    public static final int offline_maps_ic_route_popup = 2131232250;
    public static final int offline_maps_ic_share_popup = 2131232251;
    public static final int offline_maps_location_perm_icon = 2131232252;
    public static final int offline_maps_marker_node = 2131232253;
    public static final int offline_maps_round_arrow_forward_24 = 2131232254;
    public static final int offline_maps_round_close_24 = 2131232255;
    public static final int offlinemap_ic_loc;
    public static final int progressbar_fill_1 = 2131232286;
    public static final int progressbar_fill_2 = 2131232287;
    public static final int progressbar_grey = 2131232288;
    public static final int right_btn = 2131232392;
    public static final int rounded_dialog = 2131232400;
    public static final int row_radar = 2131232402;
    public static final int slider_level = 2131232446;
    public static final int stroke_app = 2131232460;
    /**
     * sygic, tomtom, waze and yandex are blank finals, each filled in by the static block below.
     */
    public static final int sygic;
    public static final int tomtom;
    public static final int tuts_1_bg = 2131232621;
    public static final int tuts_2_bg = 2131232622;
    public static final int tuts_3_bg = 2131232623;
    public static final int waze;
    public static final int yandex;

    static {
        // Runs once, when the class is initialized on first active use. Reading a blank final
        // triggers it, but reading an inline constant does not, since that value is already copied
        // into the reader.
        citymapper = 2131231229;
        google = 2131231455;
        here = 2131231474;
        ic_cats_banks = 2131231553;
        ic_cats_charging = 2131231554;
        ic_cats_coffee = 2131231555;
        ic_cats_gas = 2131231556;
        ic_cats_groceries = 2131231557;
        ic_cats_hospitals = 2131231558;
        ic_cats_hotels = 2131231559;
        ic_cats_parking = 2131231560;
        ic_cats_pharmacy = 2131231561;
        ic_cats_restaurant = 2131231562;
        ic_cats_transport = 2131231563;
        ic_cats_wifi = 2131231564;
        ic_pin = 2131231654;
        ic_pin_new = 2131231655;
        mapquest = 2131231837;
        mapsme = 2131231838;
        navmii = 2131232147;
        offline_maps_bg_popup_remove = 2131232240;
        offline_maps_bg_popup_save = 2131232242;
        offline_maps_ic_fav_popup = 2131232248;
        offline_maps_ic_remove_popup = 2131232249;
        offlinemap_ic_loc = 2131232256;
        sygic = 2131232468;
        tomtom = 2131232485;
        waze = 2131232643;
        // Each blank final declared above needs exactly one assignment in this block. Dropping a
        // line here, or adding a blank field without a matching line, fails to compile.
        yandex = 2131232649;
    }
}
