/*
 * Holds the integer resource ids of the navigation module's colors and selectors as int constants,
 * numbered consecutively in name order.
 */
package app.navigation;

public abstract class NavigationModuleColors {
    public static final int navigation_module_bg_chip_selector = 2131100569;
    public static final int navigation_module_black = 2131100570;
    public static final int navigation_module_border_gray = 2131100571;
    public static final int navigation_module_button_selector = 2131100572;
    public static final int navigation_module_card_background_color_as_button = 2131100573;
    public static final int navigation_module_green = 2131100574;
    public static final int navigation_module_mean_selector = 2131100575;
    public static final int navigation_module_orange;
    public static final int navigation_module_orange_new = 2131100577;
    public static final int navigation_module_rb_selector = 2131100578;
    public static final int navigation_module_red = 2131100579;
    public static final int navigation_module_text_blue;
    public static final int navigation_module_text_dark_gray = 2131100581;
    public static final int navigation_module_text_light_gray = 2131100582;
    public static final int navigation_module_white;

    static {
        // These three are blank finals set here, so they are not compile-time constants: callers
        // read them at run time and cannot use them as switch case labels, unlike the entries
        // initialized inline.
        navigation_module_orange = 2131100576;
        navigation_module_text_blue = 2131100580;
        navigation_module_white = 2131100583;
    }
}
