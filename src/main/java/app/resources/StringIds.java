/*
 * Maps string names to int identifiers as compile-time constants, sorted by name with values that
 * rise in the same order, so every name has its own value. The class is abstract and carries no
 * methods or state.
 */
package app.resources;

public abstract class StringIds {

    /**
     * app_name, app_name_2 and app_name_3 take 2132017251 to 2132017253; app_str_title skips to
     * 2132017255, with no constant here for 2132017254.
     */
    public static final int app_name = 2132017251;

    public static final int app_name_2 = 2132017252;

    public static final int app_name_3 = 2132017253;

    public static final int app_str_title = 2132017255;

    /**
     * exit jumps to 2132018033, 778 above app_str_title, so values show ordering only, not
     * spacing.
     */
    public static final int exit = 2132018033;

    public static final int history = 2132018131;

    public static final int location_permission = 2132018185;

    public static final int location_permission_device = 2132018186;

    public static final int no = 2132018550;

    public static final int no_connection = 2132018551;

    public static final int not_permission = 2132018555;

    public static final int settings = 2132018783;

    public static final int str_allow = 2132018809;

    public static final int str_app_leave = 2132018811;

    public static final int str_app_love = 2132018812;

    public static final int str_app_main_detactor = 2132018813;

    public static final int str_app_main_detactor_2 = 2132018814;

    public static final int str_app_main_headup = 2132018815;

    public static final int str_app_main_home = 2132018816;

    public static final int str_app_main_maps = 2132018818;

    public static final int str_app_main_next_radar = 2132018819;

    public static final int str_app_main_offline_maps = 2132018820;

    public static final int str_app_next = 2132018822;

    public static final int str_appcentric = 2132018824;

    public static final int str_avg_speed = 2132018825;

    public static final int str_duration = 2132018836;

    public static final int str_empty = 2132018837;

    public static final int str_finish = 2132018838;

    public static final int str_fuel = 2132018839;

    public static final int str_go_to_app = 2132018841;

    public static final int str_max_speed = 2132018852;

    public static final int str_skip = 2132018869;

    public static final int str_star_info = 2132018870;

    public static final int str_start = 2132018871;

    public static final int str_start_time = 2132018873;

    /**
     * Sorting is by characters, so str_title_10 to str_title_12 come right after str_title_1
     * (2132018876 to 2132018879) and str_title_2 is 2132018880; a title's number cannot be added
     * to a base to get its id.
     */
    public static final int str_title_1 = 2132018876;

    public static final int str_title_10 = 2132018877;

    public static final int str_title_11 = 2132018878;

    public static final int str_title_12 = 2132018879;

    public static final int str_title_2 = 2132018880;

    public static final int str_title_3 = 2132018881;

    public static final int str_title_4 = 2132018882;

    public static final int str_title_5 = 2132018883;

    public static final int str_title_6 = 2132018884;

    public static final int str_title_7 = 2132018885;

    public static final int str_title_8 = 2132018886;

    public static final int str_title_9 = 2132018887;

    /**
     * str_title_inters follows str_title_9 because letters sort after digits.
     */
    public static final int str_title_inters = 2132018888;

    public static final int str_total_dist = 2132018890;

    public static final int str_tutor_desc = 2132018892;

    public static final int sure = 2132018900;

    public static final int title_fuel = 2132018941;

    public static final int title_fuel_amount = 2132018942;

    /**
     * title_fuel_amount and title_fuel_amount_ differ only by the trailing underscore and hold
     * separate values, 2132018942 and 2132018943.
     */
    public static final int title_fuel_amount_ = 2132018943;

    public static final int title_level = 2132018944;

    public static final int title_sound = 2132018950;

    public static final int title_unit = 2132018951;

    public static final int title_unit_of_measurement = 2132018952;

    public static final int title_warning_sound = 2132018953;

    /**
     * The five txt_btn_ entries occupy consecutive values 2132019110 to 2132019114.
     */
    public static final int txt_btn_km = 2132019110;

    public static final int txt_btn_liter = 2132019111;

    public static final int txt_btn_mile = 2132019112;

    public static final int txt_btn_uk_gal = 2132019113;

    public static final int txt_btn_usa_gal = 2132019114;

    public static final int txt_fuel_consumption = 2132019115;

    public static final int txt_total_distance = 2132019118;

    /**
     * yes is last by name and holds the highest value, 2132019140.
     */
    public static final int yes = 2132019140;
}
