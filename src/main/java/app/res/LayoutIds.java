package app.res;

/**
 * The layout resources.
 */
public abstract class LayoutIds {
    /**
     * @see R.layout#hupd_activty_main
     */
    public static final int hupd_activty_main = 2131558552;

    /**
     * @see R.layout#hupd_fragment_head_up_display
     */
    public static final int hupd_fragment_head_up_display = 2131558553;

    /**
     * @see R.layout#hupd_fragment_head_up_display_alternative
     */
    public static final int hupd_fragment_head_up_display_alternative = 2131558554;

    /**
     * @see R.layout#hupd_fragment_head_up_display_alternative_normal
     */
    public static final int hupd_fragment_head_up_display_alternative_normal = 2131558555;

    /**
     * @see R.layout#hupd_fragment_head_up_display_normal
     */
    public static final int hupd_fragment_head_up_display_normal = 2131558556;

    /**
     * @see R.layout#hupd_fragment_hud_pager
     */
    public static final int hupd_fragment_hud_pager = 2131558557;
}
