/*
 * Names int values for text entries. The inline constants are declared first and the blank finals
 * after them, but numerically the two groups interleave, so declaration order says nothing about
 * value order here.
 */
package app.offlinemaps.resources;

public abstract class Str {
    public static final int location_permission_device = 2132018186;
    public static final int offline_maps_exit_dialog_message = 2132018587;
    public static final int offline_maps_exit_dialog_no = 2132018588;
    public static final int offline_maps_exit_dialog_title = 2132018589;
    public static final int offline_maps_exit_dialog_yes = 2132018590;
    public static final int offline_maps_location_permission_desc = 2132018591;
    public static final int offline_maps_location_snack_desc = 2132018592;
    public static final int offline_maps_map = 2132018593;
    public static final int offline_maps_recent_searches = 2132018601;
    public static final int offline_maps_route = 2132018603;
    public static final int offline_maps_select = 2132018605;
    public static final int offline_maps_start = 2132018607;
    public static final int offline_maps_stop = 2132018608;
    public static final int offline_maps_yes = 2132018609;
    public static final int str_allow = 2132018809;
    public static final int str_app_main_detactor = 2132018813;
    public static final int str_app_main_detactor_2 = 2132018814;
    public static final int str_app_main_headup = 2132018815;
    public static final int str_app_main_location_finder = 2132018817;
    public static final int str_app_main_maps = 2132018818;
    public static final int str_app_main_next_radar = 2132018819;
    public static final int str_app_main_offline_maps = 2132018820;
    public static final int str_map_btn_download = 2132018849;
    public static final int str_map_hint_search = 2132018850;
    public static final int str_map_offline = 2132018851;
    public static final int str_navigation = 2132018853;
    public static final int str_search = 2132018866;
    public static final int str_skip = 2132018869;
    public static final int str_view_on_list = 2132018894;
    public static final int str_view_on_map = 2132018895;
    public static final int travel_guide = 2132018975;
    /**
     * The blank finals start here. offline_maps_place_remove_failed gets 2132018594, which falls
     * between the inline offline_maps_map (2132018593) and offline_maps_recent_searches
     * (2132018601).
     */
    public static final int offline_maps_place_remove_failed;
    public static final int offline_maps_place_removed_successfully;
    public static final int offline_maps_place_save_failed;
    public static final int offline_maps_place_saved_successfully;
    public static final int offline_maps_rationale_negative;
    public static final int offline_maps_rationale_positive;
    public static final int offline_maps_rationale_text;
    public static final int offline_maps_remove;
    public static final int offline_maps_save;
    public static final int offline_maps_share;
    /**
     * The str_ category names (bank through wifi) are not consecutive; str_bank is 2132018826 and
     * str_charging is 2132018831, so one cannot be derived from another by an offset.
     */
    public static final int str_bank;
    public static final int str_charging;
    public static final int str_coffee;
    public static final int str_gas;
    public static final int str_grocerie;
    public static final int str_hospital;
    public static final int str_hotel;
    public static final int str_no_any_item;
    public static final int str_park;
    public static final int str_pharmacy;
    public static final int str_restaurant;
    public static final int str_transport;
    public static final int str_wifi;
    public static final int your_loc;

    static {
        // The ten offline_maps_ blank finals take values from 2132018594 to 2132018606, filling
        // gaps left between the inline offline_maps_ constants.
        offline_maps_place_remove_failed = 2132018594;
        offline_maps_place_removed_successfully = 2132018595;
        offline_maps_place_save_failed = 2132018596;
        offline_maps_place_saved_successfully = 2132018597;
        offline_maps_rationale_negative = 2132018598;
        offline_maps_rationale_positive = 2132018599;
        offline_maps_rationale_text = 2132018600;
        offline_maps_remove = 2132018602;
        offline_maps_save = 2132018604;
        offline_maps_share = 2132018606;
        str_bank = 2132018826;
        str_charging = 2132018831;
        str_coffee = 2132018832;
        str_gas = 2132018840;
        str_grocerie = 2132018843;
        str_hospital = 2132018846;
        str_hotel = 2132018847;
        str_no_any_item = 2132018854;
        str_park = 2132018857;
        str_pharmacy = 2132018858;
        str_restaurant = 2132018862;
        str_transport = 2132018891;
        str_wifi = 2132018897;
        // your_loc gets the largest value here, 2132019142.
        your_loc = 2132019142;
    }
}
