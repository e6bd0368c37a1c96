/*
 * Holds the integer resource ids of the navigation module's drawables as int constants, listed in
 * name order with ascending ids. Most are initialized inline, but seventeen are blank finals
 * assigned in the static initializer, which runs once, when the class is first initialized.
 */
package app.navigation;

/**
 * It is abstract and has only static members, so it serves as a holder of constants and is not
 * instantiated directly.
 */
public abstract class NavigationModuleDrawables {
    /**
     * A blank final set in the static block, so it is not a compile-time constant and cannot serve
     * as a switch case label; inline entries such as the one below are copied into callers
     * instead.
     */
    public static final int navigation_current_location_ic;
    /**
     * navigation_module_arrow_back and navigation_module_ic_arrow_back further down are separate
     * entries with distinct ids, so picking the wrong one gives a different drawable.
     */
    public static final int navigation_module_arrow_back = 2131232073;
    public static final int navigation_module_baseline_cancel_36 = 2131232074;
    public static final int navigation_module_baseline_location_on_24 = 2131232075;
    public static final int navigation_module_btn_done = 2131232076;
    public static final int navigation_module_circle_bg = 2131232077;
    public static final int navigation_module_circle_current_speed = 2131232078;
    public static final int navigation_module_circle_current_speed_top = 2131232079;
    public static final int navigation_module_circle_speed_limit = 2131232080;
    public static final int navigation_module_circle_speed_limit_top = 2131232081;
    public static final int navigation_module_divider_12 = 2131232082;
    public static final int navigation_module_et_background = 2131232083;
    public static final int navigation_module_ic_add_address = 2131232084;
    public static final int navigation_module_ic_add_home;
    public static final int navigation_module_ic_add_more = 2131232086;
    public static final int navigation_module_ic_arrow_back = 2131232087;
    public static final int navigation_module_ic_bank;
    /**
     * The small travel-mode icons come in active and passive pairs for bicycle, car and walk, and
     * each has its own id.
     */
    public static final int navigation_module_ic_bicycle_active_small = 2131232089;
    public static final int navigation_module_ic_bicycle_passive_small = 2131232090;
    public static final int navigation_module_ic_car_active_small = 2131232091;
    public static final int navigation_module_ic_car_park;
    public static final int navigation_module_ic_car_passive_small = 2131232093;
    public static final int navigation_module_ic_close_navigation = 2131232094;
    public static final int navigation_module_ic_close_popup = 2131232095;
    public static final int navigation_module_ic_coffee;
    public static final int navigation_module_ic_delete = 2131232097;
    public static final int navigation_module_ic_dialog_location_container = 2131232098;
    public static final int navigation_module_ic_dialog_location_src = 2131232099;
    public static final int navigation_module_ic_estimated_time = 2131232100;
    public static final int navigation_module_ic_fuel;
    public static final int navigation_module_ic_go_detail = 2131232102;
    public static final int navigation_module_ic_history = 2131232103;
    public static final int navigation_module_ic_home;
    public static final int navigation_module_ic_hospital;
    public static final int navigation_module_ic_hotel;
    /**
     * The active and passive my-location icons sit next to a selector entry, which has a separate
     * id of its own.
     */
    public static final int navigation_module_ic_my_location_active = 2131232107;
    public static final int navigation_module_ic_my_location_passive = 2131232108;
    public static final int navigation_module_ic_my_location_selector = 2131232109;
    public static final int navigation_module_ic_navigation = 2131232110;
    public static final int navigation_module_ic_next_radar = 2131232111;
    public static final int navigation_module_ic_park;
    public static final int navigation_module_ic_pin_current_location = 2131232113;
    public static final int navigation_module_ic_radar_bottom = 2131232114;
    public static final int navigation_module_ic_radar_with_container = 2131232115;
    public static final int navigation_module_ic_restuarant;
    public static final int navigation_module_ic_search = 2131232117;
    public static final int navigation_module_ic_select_on_map = 2131232118;
    public static final int navigation_module_ic_shopping;
    public static final int navigation_module_ic_start_route = 2131232120;
    public static final int navigation_module_ic_transport;
    public static final int navigation_module_ic_view_all = 2131232122;
    public static final int navigation_module_ic_walk_active_small = 2131232123;
    public static final int navigation_module_ic_walk_passive_small = 2131232124;
    public static final int navigation_module_ic_weather = 2131232125;
    public static final int navigation_module_ic_wifi = 2131232126;
    public static final int navigation_module_ic_your_location = 2131232127;
    public static final int navigation_module_ic_zoom_1 = 2131232128;
    public static final int navigation_module_ic_zoom_2 = 2131232129;
    public static final int navigation_module_line_route = 2131232130;
    /**
     * This entry and the three pins after it are blank finals, so their values come from the
     * static block and not from these declarations.
     */
    public static final int navigation_module_marked_as_parking_place_ic;
    public static final int navigation_module_pin_current;
    public static final int navigation_module_pin_radar;
    public static final int navigation_module_pin_target;
    public static final int navigation_module_pin_target_route = 2131232135;
    public static final int navigation_module_pin_yl = 2131232136;
    public static final int navigation_module_place_holder_no_address = 2131232137;
    public static final int navigation_module_placeholder_empty = 2131232138;
    /**
     * The radio-button drawables are rb_active, rb_passive and rb_selector, plus selectors for
     * bicycle, car and foot, each with a distinct id.
     */
    public static final int navigation_module_rb_active = 2131232139;
    public static final int navigation_module_rb_bicycle_button_selector = 2131232140;
    public static final int navigation_module_rb_car_button_selector = 2131232141;
    public static final int navigation_module_rb_foot_button_selector = 2131232142;
    public static final int navigation_module_rb_passive = 2131232143;
    public static final int navigation_module_rb_selector = 2131232144;
    public static final int navigation_module_tv_background = 2131232145;
    public static final int navigation_module_white_16 = 2131232146;

    static {
        // Assignments keep the same ascending order: for example, navigation_module_ic_add_home
        // gets 2131232085, which falls between 2131232084 for ic_add_address and 2131232086 for
        // ic_add_more.
        navigation_current_location_ic = 2131232071;
        navigation_module_ic_add_home = 2131232085;
        navigation_module_ic_bank = 2131232088;
        navigation_module_ic_car_park = 2131232092;
        navigation_module_ic_coffee = 2131232096;
        navigation_module_ic_fuel = 2131232101;
        navigation_module_ic_home = 2131232104;
        navigation_module_ic_hospital = 2131232105;
        navigation_module_ic_hotel = 2131232106;
        navigation_module_ic_park = 2131232112;
        navigation_module_ic_restuarant = 2131232116;
        navigation_module_ic_shopping = 2131232119;
        navigation_module_ic_transport = 2131232121;
        navigation_module_marked_as_parking_place_ic = 2131232131;
        navigation_module_pin_current = 2131232132;
        navigation_module_pin_radar = 2131232133;
        // This is the last assignment, and every blank final declared above must be set exactly
        // once before the block ends, or the class does not compile.
        navigation_module_pin_target = 2131232134;
    }
}
