package app.res;

/**
 * The view id resources.
 */
public abstract class ViewIds {
    /**
     * @see R.id#nav_host_fragment_activity_main
     */
    public static final int nav_host_fragment_activity_main = 2131363009;

    /**
     * @see R.id#headUpDisplayPagerFragment
     */
    public static final int headUpDisplayPagerFragment = 2131362458;

    /**
     * @see R.id#hupd_nav_graph
     */
    public static final int hupd_nav_graph = 2131362490;

    /**
     * @see R.id#txt_speed
     */
    public static final int txt_speed = 2131363525;

    /**
     * @see R.id#txt_speed_small
     */
    public static final int txt_speed_small = 2131363529;

    /**
     * @see R.id#img_btn_left
     */
    public static final int img_btn_left = 2131362535;

    /**
     * @see R.id#img_btn_right
     */
    public static final int img_btn_right = 2131362536;

    /**
     * @see R.id#btn_close
     */
    public static final int btn_close = 2131362065;

    /**
     * @see R.id#btn_ok
     */
    public static final int btn_ok = 2131362100;

    /**
     * @see R.id#hupdImageview
     */
    public static final int hupdImageview = 2131362481;

    /**
     * @see R.id#hupdImageview2
     */
    public static final int hupdImageview2 = 2131362482;

    /**
     * @see R.id#hupdImageview3
     */
    public static final int hupdImageview3 = 2131362483;

    /**
     * @see R.id#hupdLinearlayout
     */
    public static final int hupdLinearlayout = 2131362484;

    /**
     * @see R.id#hupdLinearlayout2
     */
    public static final int hupdLinearlayout2 = 2131362485;

    /**
     * @see R.id#hupdLinearlayout3
     */
    public static final int hupdLinearlayout3 = 2131362486;

    /**
     * @see R.id#hupdLinearlayout4
     */
    public static final int hupdLinearlayout4 = 2131362487;

    /**
     * @see R.id#hupdLinearlayout5
     */
    public static final int hupdLinearlayout5 = 2131362488;

    /**
     * @see R.id#hupdLinearlayout6
     */
    public static final int hupdLinearlayout6 = 2131362489;

    /**
     * @see R.id#layout_radar
     */
    public static final int layout_radar = 2131362643;

    /**
     * @see R.id#layout_ads
     */
    public static final int layout_ads = 2131362632;

    /**
     * @see R.id#img_speed_arrow
     */
    public static final int img_speed_arrow = 2131362571;

    /**
     * @see R.id#imageSpeedometer
     */
    public static final int imageSpeedometer = 2131362509;

    /**
     * @see R.id#txt_next_radar
     */
    public static final int txt_next_radar = 2131363501;

    /**
     * @see R.id#txt_next_radar_measurement
     */
    public static final int txt_next_radar_measurement = 2131363502;

    /**
     * @see R.id#ll_btn_left_right
     */
    public static final int ll_btn_left_right = 2131362690;

    /**
     * @see R.id#alert_box
     */
    public static final int alert_box = 2131361948;

    /**
     * @see R.id#img_ic_time
     */
    public static final int img_ic_time = 2131362546;

    /**
     * @see R.id#txt_time
     */
    public static final int txt_time = 2131363536;

    /**
     * @see R.id#clock_layout
     */
    public static final int clock_layout = 2131362179;

    /**
     * @see R.id#txt_date
     */
    public static final int txt_date = 2131363482;

    /**
     * @see R.id#ll_date
     */
    public static final int ll_date = 2131362692;

    /**
     * @see R.id#img_ic_date
     */
    public static final int img_ic_date = 2131362545;

    /**
     * @see R.id#txt_speed_unit
     */
    public static final int txt_speed_unit = 2131363530;

    /**
     * @see R.id#screen_orient_btn
     */
    public static final int screen_orient_btn = 2131363245;

    /**
     * @see R.id#rl_container
     */
    public static final int rl_container = 2131363215;

    /**
     * @see R.id#view_pager
     */
    public static final int view_pager = 2131363571;

    /**
     * @see R.id#into_tab_layout
     */
    public static final int into_tab_layout = 2131362600;

    /**
     * @see R.id#iv_back
     */
    public static final int iv_back = 2131362616;
}
