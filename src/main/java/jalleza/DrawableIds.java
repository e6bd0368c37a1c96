/*
 * Drawable resource IDs for the module as int constants, covering backgrounds, icons, buttons and
 * entries named after countries; the abstract class holds nothing else.
 */
package jalleza;

public abstract class DrawableIds {

    /**
     * Values start here at 2131232490 and rise by one per entry in alphabetical order of the
     * names, ending at 2131232513, so a changed or added entry shows as a break in that sequence.
     */
    public static final int traffic_signs_module_arabic = 2131232490;
    public static final int traffic_signs_module_bg_alloapp_modal = 2131232491;
    public static final int traffic_signs_module_bg_bottom_line_1 = 2131232492;
    public static final int traffic_signs_module_bg_bottom_radius_20 = 2131232493;
    public static final int traffic_signs_module_bg_choose_button = 2131232494;
    public static final int traffic_signs_module_bg_gray = 2131232495;
    public static final int traffic_signs_module_bg_top_radius_20 = 2131232496;
    public static final int traffic_signs_module_bg_white = 2131232497;
    /**
     * Country-named entries such as brazil, france and usa sit among the other names in sort order
     * rather than in a group of their own.
     */
    public static final int traffic_signs_module_brazil = 2131232498;
    public static final int traffic_signs_module_btn_share = 2131232499;
    public static final int traffic_signs_module_france = 2131232500;
    public static final int traffic_signs_module_germany = 2131232501;
    public static final int traffic_signs_module_ic_arrow_back = 2131232502;
    public static final int traffic_signs_module_ic_close = 2131232503;
    public static final int traffic_signs_module_ic_right = 2131232504;
    public static final int traffic_signs_module_ic_share_allowapp = 2131232505;
    public static final int traffic_signs_module_india = 2131232506;
    public static final int traffic_signs_module_portugal = 2131232507;
    public static final int traffic_signs_module_rb_country = 2131232508;
    public static final int traffic_signs_module_russia = 2131232509;
    public static final int traffic_signs_module_spain = 2131232510;
    public static final int traffic_signs_module_uk = 2131232511;
    public static final int traffic_signs_module_usa = 2131232512;
    public static final int traffic_signs_module_vc_close = 2131232513;
    public static final int traffic_signs_module_vc_counter_picker = 2131232514;
}
