/*
 * Names fixed integer view IDs for buttons, text views, layouts, the list and a switcher; each
 * number must match the packaged resource it refers to.
 */
package app.facility;

public abstract class IdRes {

    public static final int btn_go = 2131362078;
    public static final int btn_remove = 2131362108;
    public static final int img_back = 2131362532;
    public static final int layout_empty = 2131362635;
    public static final int layout_toolbar = 2131362654;
    public static final int main = 2131362720;
    public static final int recycler = 2131363191;
    public static final int switcher = 2131363350;
    public static final int txt_address = 2131363473;
    public static final int txt_title = 2131363537;

}
