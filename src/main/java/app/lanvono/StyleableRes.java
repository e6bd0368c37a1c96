/*
 * Pairs value arrays with index constants: AboutLibraries holds the eight AboutLibrariesAttrs
 * values from card background to special button text, in order, and each AboutLibraries_ constant
 * is a position in it, e.g. index 5 holds aboutLibrariesOpenSourceText. AboutLibrariesTheme holds
 * only aboutLibrariesStyle, at index 0.
 */
package app.lanvono;

public abstract class StyleableRes {
    public static final int[] AboutLibraries = {2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585};

    public static final int AboutLibraries_aboutLibrariesCardBackground = 0;
    public static final int AboutLibraries_aboutLibrariesDescriptionDivider = 1;
    public static final int AboutLibraries_aboutLibrariesDescriptionText = 2;
    public static final int AboutLibraries_aboutLibrariesDescriptionTitle = 3;
    public static final int AboutLibraries_aboutLibrariesOpenSourceDivider = 4;
    public static final int AboutLibraries_aboutLibrariesOpenSourceText = 5;
    public static final int AboutLibraries_aboutLibrariesOpenSourceTitle = 6;
    public static final int AboutLibraries_aboutLibrariesSpecialButtonText = 7;

    public static final int[] AboutLibrariesTheme = {2130968586};
    public static final int AboutLibrariesTheme_aboutLibrariesStyle = 0;
}
