/*
 * Republishes five R.string ids as constants with the same names, so each value is exactly the
 * matching R.string id.
 */
package res;

/**
 * The tire scanner's string resources, by name.
 */
public abstract class Strings {
    public static final int try_again = R.string.try_again;
    public static final int str_nothing_detect = R.string.str_nothing_detect;
    public static final int str_danger_change = R.string.str_danger_change;
    public static final int str_saved = R.string.str_saved;
    public static final int firebase_static_report = R.string.firebase_static_report;
}
