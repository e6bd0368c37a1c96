/*
 * Holds fixed int ids grouped by name prefix; the lines do not follow numeric order, e.g.
 * round_clear_24 (2131232394) follows vc_subs_loading_close (2131232639).
 */
package app.resources2;

public abstract class DrawableIds {

    /**
     * ad_ic_1 and ad_ic_2 take adjacent ids.
     */
    public final static int ad_ic_1 = 2131230863;
    public final static int ad_ic_2 = 2131230864;

    public final static int def_on_boarding_back = 2131231270;

    public final static int vc_subs_loading_close = 2131232639;

    public final static int round_clear_24 = 2131232394;

    public final static int ads_border_ad = 2131230875;

    public final static int ads_border_ad_2 = 2131230876;

    public final static int btn_default = 2131231147;

    public final static int btn_large = 2131231160;

    public final static int ic_admob = 2131231536;

    public final static int bg_full_radius = 2131231070;

    /**
     * border, border_ad and border_gray take consecutive ids 2131231129 to 2131231131.
     */
    public final static int border = 2131231129;

    public final static int border_ad = 2131231130;

    public final static int border_gray = 2131231131;

    public final static int baseline_settings_24 = 2131230956;

    /**
     * The three core_lb_ ids are consecutive, 2131231256 to 2131231258.
     */
    public final static int core_lb_bg_no_wifi = 2131231256;

    public final static int core_lb_ic_nowifi = 2131231257;

    public final static int core_lb_ok_messenger = 2131231258;

}
