package app.res;

/**
 * The styleable resources.
 */
public abstract class StyleableIds {
    /**
     * @see R.styleable#HupdModule_hupd_module_is_text_visible
     */
    public static final int HupdModule_hupd_module_is_text_visible = 0;

    /**
     * @see R.styleable#HupdModuleStyle_hupd_hupdModuleStyle
     */
    public static final int HupdModuleStyle_hupd_hupdModuleStyle = 0;

    /**
     * @see R.attr#hupdmodule_bg_color
     */
    public static final int HupdModule_hupdmodule_bg_color = 4;

    /**
     * @see R.attr#hupdmodule_speed_limit_text_color
     */
    public static final int HupdModule_hupdmodule_speed_limit_text_color = 11;

    /**
     * @see R.attr#hupdmodule_titleTextColor
     */
    public static final int HupdModule_hupdmodule_titleTextColor = 14;

    /**
     * @see R.attr#hupdmodule_backIconTint
     */
    public static final int HupdModule_hupdmodule_backIconTint = 3;

    /**
     * @see R.attr#hupdmodule_clock_icon
     */
    public static final int HupdModule_hupdmodule_clock_icon = 7;

    /**
     * @see R.attr#hupdmodule_calendar_icon
     */
    public static final int HupdModule_hupdmodule_calendar_icon = 6;

    /**
     * @see R.attr#hupdmodule_indicator_2
     */
    public static final int HupdModule_hupdmodule_indicator_2 = 9;

    /**
     * @see R.attr#hupdmodule_indicator
     */
    public static final int HupdModule_hupdmodule_indicator = 8;

    /**
     * @see R.attr#hupdmodule_speedoMeter
     */
    public static final int HupdModule_hupdmodule_speedoMeter = 12;

    /**
     * @see R.attr#hupdmodule_align_orientation_end
     */
    public static final int HupdModule_hupdmodule_align_orientation_end = 1;

    /**
     * @see R.attr#hupdmodule_align_orientation_start
     */
    public static final int HupdModule_hupdmodule_align_orientation_start = 2;

    /**
     * @see R.attr#hupdmodule_bg_design
     */
    public static final int HupdModule_hupdmodule_bg_design = 5;

    /**
     * @see R.attr#hupdmodule_speed_limit
     */
    public static final int HupdModule_hupdmodule_speed_limit = 10;

    /**
     * @see R.attr#hupdmodule_speedoMeter_2
     */
    public static final int HupdModule_hupdmodule_speedoMeter_2 = 13;

    /**
     * @see R.styleable#HupdModule
     */
    public static final int[] HupdModule = new int[]{
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245
    };

    /**
     * @see R.styleable#HupdModuleStyle
     */
    public static final int[] HupdModuleStyle = new int[]{
            2130969230
    };
}
