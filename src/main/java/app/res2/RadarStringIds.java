/*
 * Int constants, each naming one string entry by an identifier such as exit or radar_history, kept
 * in an abstract class and read as RadarStringIds.<name>. Declarations follow the ASCII order of
 * the names and the values rise strictly with each one, so no two constants share a value. Since
 * each is a public static final int, the Java compiler copies the value into every class that
 * reads it, so a changed value only reaches callers that are recompiled.
 */
package app.res2;

public abstract class RadarStringIds {
  /**
   * app_name, app_name_2 and app_name_3 are three distinct ids with consecutive values 2132017251
   * to 2132017253; 2132017254 is not assigned in this class, so app_str_title starts at
   * 2132017255.
   */
  public static final int app_name = 2132017251;

  public static final int app_name_2 = 2132017252;

  public static final int app_name_3 = 2132017253;

  public static final int app_str_title = 2132017255;

  public static final int default_notify_text = 2132017368;

  public static final int default_notify_title = 2132017369;

  public static final int detected_radar = 2132017375;

  /**
   * Values are not contiguous: exit jumps from detected_radar's 2132017375 to 2132018033, so the
   * distance between two neighbours says nothing about how many constants lie between them.
   */
  public static final int exit = 2132018033;

  public static final int finish_radar_service = 2132018096;

  public static final int history = 2132018131;

  public static final int location_permission = 2132018185;

  public static final int location_permission_device = 2132018186;

  public static final int no = 2132018550;

  public static final int no_connection = 2132018551;

  public static final int not_permission = 2132018555;

  public static final int notification = 2132018578;

  public static final int other_settings = 2132018648;

  /**
   * radarStr_slow_down sorts before every radar_ name because uppercase S (code 83) precedes
   * underscore (code 95) in ASCII, matching its value 2132018728 sitting below radar_history's
   * 2132018730.
   */
  public static final int radarStr_slow_down = 2132018728;

  public static final int radar_history = 2132018730;

  public static final int radar_notification_channel_description = 2132018731;

  public static final int radar_notification_channel_name = 2132018732;

  public static final int radar_notification_distance_km = 2132018733;

  public static final int radar_notification_distance_meters = 2132018734;

  public static final int radar_notification_speed_limit = 2132018735;

  public static final int radar_notification_title = 2132018736;

  public static final int radar_str_are_you_sure = 2132018737;

  public static final int radar_str_done = 2132018738;

  public static final int radar_str_duration = 2132018739;

  public static final int radar_str_fuel_cons = 2132018740;

  public static final int radar_str_not_permission = 2132018741;

  public static final int radar_str_radar_detector = 2132018742;

  public static final int radar_str_total_dist_2 = 2132018743;

  public static final int radar_str_your_history_data_will_be_deleted = 2132018744;

  public static final int radar_toast_radar_add_failed = 2132018745;

  public static final int radar_toast_radar_added = 2132018746;

  public static final int radar_toast_waiting_for_location = 2132018747;

  public static final int radar_warning_2km_with_speed = 2132018748;

  public static final int radar_warning_500m_with_speed = 2132018749;

  public static final int settings = 2132018783;

  public static final int settings_nav = 2132018788;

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

  public static final int str_app_main_share = 2132018821;

  public static final int str_app_next = 2132018822;

  public static final int str_app_no_radar = 2132018823;

  public static final int str_appcentric = 2132018824;

  public static final int str_avg_speed = 2132018825;

  public static final int str_btn_popup_later = 2132018827;

  public static final int str_btn_popup_yes = 2132018828;

  public static final int str_cant_find = 2132018830;

  public static final int str_duration = 2132018836;

  public static final int str_empty = 2132018837;

  public static final int str_finish = 2132018838;

  public static final int str_fuel = 2132018839;

  public static final int str_go_to_app = 2132018841;

  public static final int str_max_speed = 2132018852;

  public static final int str_popup_desc = 2132018859;

  public static final int str_popup_later = 2132018860;

  public static final int str_share_app = 2132018868;

  public static final int str_skip = 2132018869;

  public static final int str_star_info = 2132018870;

  public static final int str_start = 2132018871;

  public static final int str_start_now = 2132018872;

  public static final int str_start_time = 2132018873;

  /**
   * The str_title_ series follows name order, not numeric suffix order: str_title_1 is 2132018876,
   * str_title_10 to str_title_12 take 2132018877 to 2132018879, str_title_2 only comes at
   * 2132018880, and str_title_9 ends at 2132018887.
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
   * str_title_inters and str_title_journey continue the series at 2132018888 and 2132018889
   * because letters sort after digits.
   */
  public static final int str_title_inters = 2132018888;

  public static final int str_title_journey = 2132018889;

  public static final int str_total_dist = 2132018890;

  public static final int str_tutor_desc = 2132018892;

  public static final int str_welcome = 2132018896;

  public static final int sure = 2132018900;

  public static final int title_fuel = 2132018941;

  public static final int title_fuel_amount = 2132018942;

  /**
   * title_fuel_amount_ differs from title_fuel_amount only by its trailing underscore; they are
   * separate constants, 2132018942 and 2132018943, so using one in place of the other refers to a
   * different entry.
   */
  public static final int title_fuel_amount_ = 2132018943;

  public static final int title_level = 2132018944;

  public static final int title_menu_consent_dialog = 2132018945;

  public static final int title_menu_notification = 2132018946;

  public static final int title_menu_rate = 2132018947;

  public static final int title_menu_share = 2132018948;

  public static final int title_menu_units = 2132018949;

  public static final int title_sound = 2132018950;

  public static final int title_unit = 2132018951;

  public static final int title_unit_of_measurement = 2132018952;

  public static final int title_warning_sound = 2132018953;

  /**
   * The txt_btn_ constants for km, liter, mile, uk_gal and usa_gal take five consecutive values,
   * 2132019110 to 2132019114.
   */
  public static final int txt_btn_km = 2132019110;

  public static final int txt_btn_liter = 2132019111;

  public static final int txt_btn_mile = 2132019112;

  public static final int txt_btn_uk_gal = 2132019113;

  public static final int txt_btn_usa_gal = 2132019114;

  public static final int txt_fuel_consumption = 2132019115;

  public static final int txt_total_distance = 2132019118;

  /**
   * yes is declared last and holds the largest value in the class, 2132019140.
   */
  public static final int yes = 2132019140;
}
