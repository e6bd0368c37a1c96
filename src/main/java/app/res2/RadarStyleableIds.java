/*
 * Pairs int arrays of attribute ids with int constants that are positions in those arrays: a
 * constant named <array>_<attribute> gives the index at which that attribute's id sits.
 * RadarModuleStyle has one element at index 0, and radar_module_style has 34 elements matched by
 * indexes 0 to 33. The index constants must stay in step with element order; reordering an array
 * without renumbering them makes each index read a neighbouring attribute.
 */
package app.res2;

public abstract class RadarStyleableIds {
  /**
   * Index 0 of RadarModuleStyle, whose only element is 2130969735.
   */
  public static final int RadarModuleStyle_radar_module_style = 0;

  public static final int[] RadarModuleStyle = { 2130969735 };

  public static final int radar_module_style_radar_bottomButtonTextColor = 0;

  public static final int radar_module_style_radar_bottomContainerBackground = 1;

  public static final int radar_module_style_radar_btn_cta = 2;

  public static final int radar_module_style_radar_btn_cta_empty = 3;

  public static final int radar_module_style_radar_btn_start_main = 4;

  public static final int radar_module_style_radar_button_text_color = 5;

  public static final int radar_module_style_radar_fuel_seek_bar = 6;

  public static final int radar_module_style_radar_fuel_selector_btn = 7;

  public static final int radar_module_style_radar_fuel_thumb_switch = 8;

  public static final int radar_module_style_radar_fuel_track_switch = 9;

  public static final int radar_module_style_radar_img_btn_start = 10;

  public static final int radar_module_style_radar_img_loc_img = 11;

  public static final int radar_module_style_radar_img_settings_ic = 12;

  public static final int radar_module_style_radar_img_speed_limit_ic = 13;

  public static final int radar_module_style_radar_img_welcome_img = 14;

  public static final int radar_module_style_radar_item_container = 15;

  public static final int radar_module_style_radar_item_container_fuel = 16;

  public static final int radar_module_style_radar_locate_user_img = 17;

  public static final int radar_module_style_radar_main_map_bg = 18;

  public static final int radar_module_style_radar_mapViewMarginTop = 19;

  /**
   * Index 19 reads 2130969734 and index 20 reads 2130969736; the skipped 2130969735 is the sole
   * element of RadarModuleStyle, so from index 20 on each element equals 2130969716 plus the
   * index.
   */
  public static final int radar_module_style_radar_settings_bg = 20;

  public static final int radar_module_style_radar_settings_bold_text_color = 21;

  public static final int radar_module_style_radar_settings_minus = 22;

  public static final int radar_module_style_radar_settings_plus = 23;

  public static final int radar_module_style_radar_settings_text_color = 24;

  public static final int radar_module_style_radar_slowdownTextColor = 25;

  public static final int radar_module_style_radar_slowdownTextSize = 26;

  public static final int radar_module_style_radar_speedDisplayDrawable = 27;

  public static final int radar_module_style_radar_speedLimitDrawable = 28;

  public static final int radar_module_style_radar_speedLimitDrawable_over = 29;

  public static final int radar_module_style_radar_speedLimitTextColor = 30;

  public static final int radar_module_style_radar_speedLimitTextSize = 31;

  public static final int radar_module_style_radar_start_info_color = 32;

  /**
   * Last index, 33, reads 2130969749, the final element of the 34-entry array.
   */
  public static final int radar_module_style_radar_text_color_skip_color = 33;

  /**
   * Elements 0 to 19 equal 2130969715 plus their index, so radar_bottomButtonTextColor (0) reads
   * 2130969715 and radar_mapViewMarginTop (19) reads 2130969734.
   */
  public static final int[] radar_module_style = { 2130969715, 2130969716, 2130969717, 2130969718,
      2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725,
      2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732,
      2130969733, 2130969734, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740,
      2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747,
      2130969748, 2130969749 };
}
