/*
 * Collects the splash, tutorial and rate-dialog layout ids under the same names as their
 * resources, so callers can reach them through one class.
 */
package app.rating;

/** Layout ids of the rate dialog, splash and tutorial screens (app.ui.binding). */
public final class AdLayoutIds {
    public static final int naz_activity_splash = R.layout.naz_activity_splash;
    public static final int naz_activity_tutorial = R.layout.naz_activity_tutorial;
    public static final int naz_dialog_rate = R.layout.naz_dialog_rate;
    public static final int naz_fragment_tutorial_first = R.layout.naz_fragment_tutorial_first;
    public static final int naz_fragment_tutorial_second = R.layout.naz_fragment_tutorial_second;
    public static final int naz_fragment_tutorial_third = R.layout.naz_fragment_tutorial_third;
}
