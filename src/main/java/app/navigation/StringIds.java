/*
 * Maps ninety-nine names to int constants whose values rise by exactly one from each declaration
 * to the next, covering 2132018426 through 2132018524. Names are declared in ASCII order, with
 * underscore sorting before letters, so inserting a constant by name while keeping the run
 * unbroken means shifting every later value. This range does not overlap the values in the other
 * three classes of this package, so any one of these numbers matches a single constant across all
 * four.
 */
package app.navigation;

/**
 * Declared abstract with no abstract members: it cannot be created with new, its constants are
 * read statically, and a subclass would inherit them unchanged.
 */
public abstract class StringIds {

  /**
   * First value of the run; each following constant adds one, e.g. navigation_module_add_more is
   * this value plus two.
   */
  public static final int navigation_module_add_address =
      2132018426;

  public static final int navigation_module_add_home =
      2132018427;

  public static final int navigation_module_add_more = 2132018428;

  /**
   * Differs by one from navigation_module_addresses below, so the singular and plural names
   * resolve to separate values and cannot stand in for each other.
   */
  public static final int navigation_module_address = 2132018429;

  public static final int navigation_module_addresses = 2132018430;

  public static final int navigation_module_allow = 2132018431;

  public static final int navigation_module_allow_location_permission =
      2132018432;

  public static final int navigation_module_are_you_sure = 2132018433;

  public static final int navigation_module_average_speed = 2132018434;

  public static final int navigation_module_bank = 2132018435;

  public static final int navigation_module_by_bicycle = 2132018436;

  public static final int navigation_module_by_car = 2132018437;

  public static final int navigation_module_by_foot = 2132018438;

  /**
   * Because these are compile-time constants they can serve as case labels in a switch over an
   * int, and javac copies the literal into each such site.
   */
  public static final int navigation_module_cancel = 2132018439;

  public static final int navigation_module_closest_radar = 2132018440;

  public static final int navigation_module_coffee = 2132018441;

  public static final int navigation_module_continue = 2132018442;

  public static final int navigation_module_could_not_get_address =
      2132018443;

  public static final int navigation_module_date = 2132018444;

  public static final int navigation_module_delete_all = 2132018445;

  public static final int navigation_module_delete_all_description =
      2132018446;

  public static final int navigation_module_delete_description =
      2132018447;

  public static final int navigation_module_distance = 2132018448;

  public static final int navigation_module_done = 2132018449;

  public static final int navigation_module_duration = 2132018450;

  public static final int navigation_module_estimated_time_of_arrival =
      2132018451;

  /**
   * The four exit_dialog constants sit together at 2132018452 to 2132018455 because their shared
   * prefix keeps them adjacent in name order.
   */
  public static final int navigation_module_exit_dialog_message =
      2132018452;

  public static final int navigation_module_exit_dialog_no = 2132018453;

  public static final int navigation_module_exit_dialog_title =
      2132018454;

  public static final int navigation_module_exit_dialog_yes =
      2132018455;

  /**
   * Sorts before navigation_module_fastest_route because underscore comes before the letter e in
   * ASCII, which gives it the smaller value of the two.
   */
  public static final int navigation_module_fast_navigation = 2132018456;

  public static final int navigation_module_fastest_route = 2132018457;

  public static final int navigation_module_finish = 2132018458;

  public static final int navigation_module_finish_the_trip =
      2132018459;

  public static final int navigation_module_finish_time = 2132018460;

  public static final int navigation_module_fix_it = 2132018461;

  public static final int navigation_module_fuel = 2132018462;

  /**
   * Separate from navigation_module_add_home, which is 36 values lower; code that needs one of
   * them cannot use the other.
   */
  public static final int navigation_module_home = 2132018463;

  public static final int navigation_module_hospital = 2132018464;

  public static final int navigation_module_hotel = 2132018465;

  public static final int navigation_module_location_permission =
      2132018466;

  public static final int navigation_module_map = 2132018467;

  /**
   * One below navigation_module_marked_as_parking_place by the same underscore-before-letter
   * ordering, and both precede navigation_module_max_speed.
   */
  public static final int navigation_module_mark_as_parking_place =
      2132018468;

  public static final int navigation_module_marked_as_parking_place =
      2132018469;

  public static final int navigation_module_max_speed = 2132018470;

  public static final int navigation_module_mean_description = 2132018471;

  public static final int navigation_module_mean_is_not_valid =
      2132018472;

  public static final int navigation_module_my_places = 2132018473;

  public static final int navigation_module_new = 2132018474;

  public static final int navigation_module_new_address = 2132018475;

  public static final int navigation_module_next_radar_in = 2132018476;

  public static final int navigation_module_no_added_address =
      2132018477;

  public static final int navigation_module_no_parking_space_available =
      2132018478;

  public static final int navigation_module_no_place_found =
      2132018479;

  public static final int navigation_module_no_search_history =
      2132018480;

  public static final int navigation_module_okay = 2132018481;

  public static final int navigation_module_pan_and_zoom_the_map =
      2132018482;

  public static final int navigation_module_park = 2132018483;

  public static final int navigation_module_places_found = 2132018484;

  public static final int navigation_module_please_fill_address =
      2132018485;

  public static final int navigation_module_please_fill_name =
      2132018486;

  public static final int navigation_module_please_try_by_zoom_out =
      2132018487;

  public static final int navigation_module_proceed = 2132018488;

  public static final int navigation_module_recent_searches = 2132018489;

  public static final int navigation_module_restaurant = 2132018490;

  public static final int navigation_module_results = 2132018491;

  public static final int navigation_module_route = 2132018492;

  public static final int navigation_module_route_could_not_generated =
      2132018493;

  public static final int navigation_module_save = 2132018494;

  /**
   * Placed between navigation_module_save and navigation_module_select because its name sorts
   * there, and its value keeps the step of one.
   */
  public static final int navigation_module_searh_history = 2132018495;

  public static final int navigation_module_select = 2132018496;

  public static final int navigation_module_select_address =
      2132018497;

  public static final int navigation_module_select_home_address =
      2132018498;

  public static final int navigation_module_select_on_map = 2132018499;

  public static final int navigation_module_select_start_destination =
      2132018500;

  public static final int navigation_module_select_target_destination =
      2132018501;

  public static final int navigation_module_select_your_destination =
      2132018502;

  public static final int navigation_module_share = 2132018503;

  public static final int navigation_module_shopping = 2132018504;

  public static final int navigation_module_speed_limit = 2132018505;

  public static final int navigation_module_speed_radar_text = 2132018506;

  public static final int navigation_module_start = 2132018507;

  public static final int navigation_module_start_time = 2132018508;

  /**
   * This name and the three stop_navigation names occupy four adjacent values, 2132018509 to
   * 2132018512, because a name that is a prefix of another sorts first.
   */
  public static final int navigation_module_stop = 2132018509;

  public static final int navigation_module_stop_navigation =
      2132018510;

  public static final int navigation_module_stop_navigation_before_select_route =
      2132018511;

  public static final int navigation_module_stop_navigation_desc =
      2132018512;

  public static final int navigation_module_transport = 2132018513;

  public static final int navigation_module_trip_summary = 2132018514;

  public static final int navigation_module_type_a_location =
      2132018515;

  public static final int navigation_module_type_address = 2132018516;

  public static final int navigation_module_type_address_name =
      2132018517;

  public static final int navigation_module_view_all = 2132018518;

  public static final int navigation_module_where_to_go = 2132018519;

  public static final int navigation_module_wifi = 2132018520;

  public static final int navigation_module_your_car = 2132018521;

  public static final int navigation_module_your_location = 2132018522;

  /**
   * Follows navigation_module_your_location by one, since that name is a prefix of this one and
   * prefixes sort first.
   */
  public static final int
      navigation_module_your_location_is_not_valid = 2132018523;

  /**
   * Last constant, 2132018426 plus 98, closing the ninety-nine-value run; a value added after it
   * would continue at 2132018525 to keep the step of one.
   */
  public static final int navigation_module_your_speed = 2132018524;
}
