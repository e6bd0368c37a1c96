/*
 * One int constant, menu_lanvono, inlined wherever code reads it.
 */
package app.lanvono;

public abstract class MenuRes {
    public static final int menu_lanvono = 2131689474;
}
