/*
 * Holds nine int constants with no logic. StyleableRes.AboutLibraries lists the first eight values
 * in this same order, and StyleableRes.AboutLibrariesTheme holds aboutLibrariesStyle's value, so
 * changing a value here means changing it there too.
 */
package app.lanvono;

public abstract class AboutLibrariesAttrs {
    public static final int aboutLibrariesCardBackground = 2130968578;
    public static final int aboutLibrariesDescriptionDivider = 2130968579;
    public static final int aboutLibrariesDescriptionText = 2130968580;
    public static final int aboutLibrariesDescriptionTitle = 2130968581;
    public static final int aboutLibrariesOpenSourceDivider = 2130968582;
    public static final int aboutLibrariesOpenSourceText = 2130968583;
    public static final int aboutLibrariesOpenSourceTitle = 2130968584;
    public static final int aboutLibrariesSpecialButtonText = 2130968585;
    public static final int aboutLibrariesStyle = 2130968586;
}
