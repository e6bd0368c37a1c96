/*
 * Fixed integer IDs of the map module's styles and themes, plus button and dialog styles.
 */
package app.facility;

public abstract class StyleRes {

    public static final int MapModule = 2132083064;
    public static final int MapModule_Font700 = 2132083065;
    /**
     * Shares its name with an array in StyleableRes, but this is a style ID, not an attribute
     * list.
     */
    public static final int MapModuleSavedPlacesAttributes = 2132083066;
    public static final int MapModuleSavedPlacesTheme = 2132083067;
    public static final int MapModuleSavedPlacesThemeOverview = 2132083068;
    public static final int NegativeButtonStyle = 2132083115;
    public static final int PositiveButtonStyle = 2132083131;
    public static final int map_module_dialog_style = 2132084031;

}
