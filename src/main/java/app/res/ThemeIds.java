package app.res;

/**
 * The theme resources.
 */
public abstract class ThemeIds {
    /**
     * @see R.style#HupdTheme
     */
    public static final int HupdTheme = 2132083061;
}
