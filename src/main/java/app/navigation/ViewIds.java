/*
 * Holds int constants that rise strictly from 2131361889 to 2131363552 in the same order as their
 * names sort by ASCII, where uppercase letters come before underscore and underscore before
 * lowercase. Unlike the other classes here, the values leave gaps, so no id can be computed from a
 * neighbour's and each must be read by name. Several names come in pairs, an action constant and
 * the destination constant named by its suffix, and the two always hold different values. None of
 * these values falls in the ranges used by the other three classes.
 */
package app.navigation;

/**
 * Abstract with no abstract members, so it only holds statically read constants; as literals they
 * are inlined into readers, and callers need recompiling after any change.
 */
public abstract class ViewIds {

  /**
   * The four action_navigationFragment_to_ constants take consecutive values 2131361889 to
   * 2131361892; the destinations their names end with are declared from 2131363018 on and hold
   * other numbers.
   */
  public static final int action_navigationFragment_to_navigationModuleAddMoreDialogFragment =
      2131361889;

  public static final int
      action_navigationFragment_to_navigationModuleSearchHistoryDialogFragment = 2131361890;

  public static final int
      action_navigationFragment_to_navigationModuleSearchLocationDialogFragment = 2131361891;

  public static final int action_navigationFragment_to_navigationModuleTripSummaryFragment
      = 2131361892;

  /**
   * The jump from 2131361892 to 2131362058 is the first gap, and values still skip within the btn_
   * names, e.g. btn_add_more is followed by btn_back two values higher.
   */
  public static final int btn_add_address = 2131362058;

  public static final int btn_add_more = 2131362059;

  public static final int btn_back = 2131362061;

  public static final int btn_cancel = 2131362063;

  public static final int btn_close = 2131362065;

  public static final int btn_done = 2131362069;

  public static final int btn_finish_the_trip = 2131362076;

  public static final int btn_home = 2131362081;

  public static final int btn_info = 2131362083;

  public static final int btn_location = 2131362087;

  public static final int btn_mark_as_parking_place = 2131362092;

  public static final int btn_ok = 2131362100;

  public static final int btn_route = 2131362111;

  public static final int btn_save = 2131362112;

  public static final int btn_select_on_map = 2131362113;

  public static final int btn_share = 2131362115;

  public static final int btn_start = 2131362117;

  public static final int btn_txt_view_all = 2131362124;

  public static final int btn_txt_your_location = 2131362125;

  public static final int btn_zoom_in = 2131362127;

  public static final int btn_zoom_out = 2131362128;

  public static final int card_progress = 2131362152;

  public static final int card_weather = 2131362154;

  public static final int card_where_to_go = 2131362155;

  public static final int cursor = 2131362236;

  public static final int et_address = 2131362332;

  public static final int et_address_name = 2131362333;

  public static final int et_type_a_location = 2131362336;

  public static final int ic_btn_back_on_selection = 2131362492;

  public static final int img_add_address = 2131362525;

  public static final int img_add_more = 2131362526;

  public static final int img_arrow = 2131362531;

  public static final int img_back = 2131362532;

  public static final int img_car_park = 2131362537;

  public static final int img_car_park_close = 2131362538;

  public static final int img_history = 2131362542;

  public static final int img_home = 2131362543;

  public static final int img_line_route = 2131362547;

  public static final int img_location = 2131362549;

  public static final int img_my_location = 2131362554;

  public static final int img_my_location_extra = 2131362555;

  public static final int img_radar = 2131362564;

  public static final int img_speed_limit_circle = 2131362574;

  public static final int img_speed_limit_top = 2131362575;

  public static final int img_target_location = 2131362577;

  public static final int img_trash = 2131362578;

  public static final int img_weather = 2131362581;

  public static final int img_your_speed_circle = 2131362583;

  public static final int img_your_speed_top = 2131362584;

  /**
   * The layout_ constants span 2131362632 to 2131362656 with gaps at 633, 635 to 636, 639, 643,
   * 648 and 654 in the last three digits.
   */
  public static final int layout_ads = 2131362632;

  public static final int layout_content = 2131362634;

  public static final int layout_info = 2131362637;

  public static final int layout_map_control = 2131362638;

  public static final int layout_new_address = 2131362640;

  public static final int layout_next_radar = 2131362641;

  public static final int layout_options = 2131362642;

  public static final int layout_radar_info = 2131362644;

  public static final int layout_recent = 2131362645;

  public static final int layout_results = 2131362646;

  public static final int layout_route_info = 2131362647;

  public static final int layout_selection = 2131362649;

  public static final int layout_selection_info = 2131362650;

  public static final int layout_speed_limit = 2131362651;

  public static final int layout_start = 2131362652;

  public static final int layout_title = 2131362653;

  public static final int layout_trip = 2131362655;

  public static final int layout_your_speed = 2131362656;

  /**
   * A gap of 287 follows this value before nav_host_fragment_activity_main, the largest between
   * any two neighbours in the class.
   */
  public static final int map = 2131362722;

  public static final int nav_host_fragment_activity_main = 2131363009;

  /**
   * Sorts before the navigationModule names because uppercase F precedes M, and those precede the
   * navigation_module_ names because M precedes underscore, which makes this value the smallest of
   * the group.
   */
  public static final int navigationFragment = 2131363017;

  /**
   * Destination named by the suffix of the action constant at 2131361889; the two values differ,
   * so neither can stand in for the other.
   */
  public static final int navigationModuleAddMoreDialogFragment = 2131363018;

  public static final int navigationModuleSearchHistoryDialogFragment = 2131363019;

  public static final int navigationModuleSearchLocationDialogFragment = 2131363020;

  /**
   * Ends a run of five consecutive values starting at 2131363017; the next constant jumps by
   * eight, to 2131363029.
   */
  public static final int navigationModuleTripSummaryFragment = 2131363021;

  /**
   * Action constant whose destination, navigation_module_navigationmodulecarparkdialogfragment,
   * sits two values later; unlike the four camel-case actions, this pair is close in name order.
   */
  public static final int navigation_module_action_navigationfragment_to_navigation_module_navigationmodulecarparkdialogfragment
      = 2131363029;

  public static final int navigation_module_graph = 2131363030;

  public static final int navigation_module_navigationmodulecarparkdialogfragment
      = 2131363031;

  public static final int progress = 2131363142;

  public static final int radio_bicycle = 2131363183;

  public static final int radio_car = 2131363184;

  public static final int radio_foot = 2131363185;

  public static final int recycler_addresses = 2131363193;

  public static final int recycler_poi = 2131363194;

  public static final int recycler_recent_searches = 2131363195;

  public static final int recycler_results = 2131363196;

  /**
   * Sorts between the recycler_ names and the switcher_ names, at thirteen above recycler_results.
   */
  public static final int rg = 2131363209;

  /**
   * This name and its four suffixed forms hold five consecutive values, 2131363350 to 2131363354,
   * since the bare name is a prefix and sorts first.
   */
  public static final int switcher = 2131363350;

  public static final int switcher_history = 2131363351;

  public static final int switcher_location = 2131363352;

  public static final int switcher_recent = 2131363353;

  public static final int switcher_route_info = 2131363354;

  /**
   * The txt_ constants run to the end of the class with small gaps; for example, txt_address_name
   * to txt_average_speed skips one value.
   */
  public static final int txt_address = 2131363473;

  public static final int txt_address_name = 2131363474;

  public static final int txt_average_speed = 2131363476;

  public static final int txt_average_speed_value = 2131363477;

  public static final int txt_average_speed_value_unit = 2131363478;

  public static final int txt_closest_radar = 2131363480;

  public static final int txt_closest_radar_value = 2131363481;

  public static final int txt_date = 2131363482;

  public static final int txt_delete_recent_searches = 2131363483;

  public static final int txt_desc = 2131363484;

  public static final int txt_distance = 2131363487;

  public static final int txt_distance_value = 2131363488;

  public static final int txt_distance_value_unit = 2131363489;

  public static final int txt_duration = 2131363491;

  public static final int txt_estimated_time = 2131363493;

  public static final int txt_estimated_time_value = 2131363494;

  public static final int txt_finish_time = 2131363495;

  public static final int txt_location_name = 2131363498;

  public static final int txt_max_speed = 2131363499;

  public static final int txt_new_address = 2131363500;

  public static final int txt_next_radar = 2131363501;

  public static final int txt_no_address = 2131363503;

  public static final int txt_no_car = 2131363504;

  public static final int txt_no_history = 2131363507;

  public static final int txt_pan_and_zoom_the_map = 2131363511;

  public static final int txt_radar_duration = 2131363514;

  public static final int txt_radar_duration_unit = 2131363515;

  public static final int txt_recent_searches = 2131363518;

  public static final int txt_results = 2131363520;

  public static final int txt_select_your_destination = 2131363521;

  public static final int txt_selection_title = 2131363522;

  public static final int txt_speed_limit = 2131363527;

  public static final int txt_speed_limit_unit = 2131363528;

  public static final int txt_start_time = 2131363534;

  public static final int txt_target_location = 2131363535;

  public static final int txt_title = 2131363537;

  public static final int txt_trip_summary = 2131363547;

  public static final int txt_weather = 2131363548;

  public static final int txt_where_to_go = 2131363549;

  public static final int txt_your_location = 2131363550;

  public static final int txt_your_speed = 2131363551;

  /**
   * Highest value in the class; a constant added by name after this one keeps the ascending order
   * only if its value is larger than 2131363552.
   */
  public static final int txt_your_speed_unit = 2131363552;
}
