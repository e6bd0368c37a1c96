/*
 * Five int constants without logic; like the other constant holders here, their values are inlined
 * wherever code reads them.
 */
package app.lanvono;

public abstract class DimenRes {

    public static final int aboutLibraries_card_inner_padding = 2131165267;
    public static final int aboutLibraries_card_divider_padding = 2131165266;

    public static final int aboutImage_openSource = 2131165265;
    public static final int activity_horizontal_margin = 2131165268;
    public static final int activity_vertical_margin = 2131165269;
}
