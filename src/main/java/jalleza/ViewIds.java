/*
 * View resource IDs as int constants; the abstract class holds nothing else.
 */
package jalleza;

public abstract class ViewIds {

    /**
     * Names are in alphabetical order and values rise with that order, but unlike the drawable,
     * layout and string sets they skip numbers, so no value can be derived from its neighbours.
     */
    public static final int ad_layout = 2131361920;
    public static final int arabic = 2131362006;
    public static final int blurView = 2131362039;
    public static final int brazil = 2131362050;
    public static final int btn_close = 2131362065;
    public static final int btn_share = 2131362115;
    public static final int choose = 2131362171;
    public static final int close = 2131362181;
    public static final int common = 2131362195;
    public static final int container = 2131362208;
    public static final int container_img = 2131362211;
    public static final int country = 2131362228;
    public static final int country_container = 2131362230;
    public static final int flag = 2131362424;
    public static final int france = 2131362434;
    public static final int germany = 2131362438;
    public static final int group = 2131362448;
    /**
     * img_arrow and img_back hold adjacent values, 2131362531 and 2131362532, the only pair here
     * with no gap.
     */
    public static final int img_arrow = 2131362531;
    public static final int img_back = 2131362532;
    public static final int img_sign = 2131362570;
    public static final int india = 2131362594;
    public static final int layout_content = 2131362634;
    public static final int portugal = 2131363129;
    public static final int progressbar = 2131363147;
    public static final int recycler = 2131363191;
    public static final int russia = 2131363234;
    public static final int scroll = 2131363246;
    public static final int spain = 2131363305;
    public static final int title = 2131363416;
    public static final int txt_description = 2131363486;
    public static final int txt_sign = 2131363523;
    public static final int uk = 2131363554;
    public static final int usa = 2131363559;
}
