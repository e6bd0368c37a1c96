/*
 * Groups color identifiers as int constants in an abstract class, so callers read them by name and
 * never need an instance.
 */
package app.res2;

public abstract class ColorIds {

    public static final int radarBubbleRed = 2131100626;
    public static final int radarBubbleYellow = 2131100627;
    public static final int radarColorLightGray = 2131100631;
    public static final int radarColorDarkGreen = 2131100629;
    public static final int radarColorDarkTextGreen = 2131100630;
    public static final int radarColorWhite = 2131100632;
    public static final int radarColorBlack = 2131100628;
    public static final int radar_button_text_color = 2131100633;
}
