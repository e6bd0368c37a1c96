/*
 * Groups thirteen int constants whose values run consecutively, one apart, in the same order as
 * their names sort.
 */
package app.navigation;

/**
 * No instance is ever needed: static final literals are copied into every class that reads them,
 * so callers must be recompiled after a value changes.
 */
public abstract class LayoutIds {

  public static final int navigation_module_add_more_fragment = 2131558706;

  public static final int navigation_module_car_park_fragment = 2131558707;

  public static final int navigation_module_item_address = 2131558708;

  public static final int navigation_module_layout_info_window = 2131558709;

  public static final int navigation_module_layout_item_address = 2131558710;

  public static final int navigation_module_layout_item_location = 2131558711;

  public static final int navigation_module_layout_item_poi = 2131558712;

  public static final int navigation_module_layout_location_dialog = 2131558713;

  public static final int navigation_module_navigation_fragment = 2131558714;

  public static final int navigation_module_navigation_main_activity = 2131558715;

  public static final int navigation_module_search_history_fragment = 2131558716;

  public static final int navigation_module_search_location_fragment = 2131558717;

  /**
   * Last of the run, 2131558706 plus twelve.
   */
  public static final int navigation_module_trip_summary_fragment = 2131558718;
}
