/*
 * Four int constants for radar themes and styles, consecutive values 2132083163 to 2132083166.
 */
package app.res2;

public abstract class RadarStyleIds {
  public static final int RadarBottomSheetDialogTheme = 2132083163;

  public static final int RadarBottomSheetShapeAppearanceOverlay = 2132083164;

  public static final int RadarBottomSheetStyle = 2132083165;

  public static final int RadarTheme = 2132083166;
}
