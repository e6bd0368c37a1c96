/*
 * Names twelve int constants with no behavior. As static final ints with constant initializers,
 * they are compile-time constants that Java inlines into every class reading them, so a changed
 * value takes effect only after those classes are recompiled.
 */
package app.lanvono;

public abstract class ColorRes {

    public static final int dark_nav_bar = 2131099779;
    public static final int immersive_bars = 2131099845;

    public static final int nav_bar = 2131100568;
    public static final int dark_immersive_bars = 2131099778;
    public static final int about_libraries_card = 2131099686;

    public static final int description_divider = 2131099781;
    public static final int opensource_divider = 2131100594;
    public static final int about_libraries_dividerLight_openSource = 2131099688;
    public static final int about_libraries_dividerDark_openSource = 2131099687;
    public static final int about_libraries_special_button_openSource = 2131099689;
    public static final int about_libraries_text_openSource = 2131099690;
    public static final int about_libraries_title_openSource = 2131099691;
}
