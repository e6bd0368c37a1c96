/*
 * Holds one blank-final int, offlinemap_navigation, set in the static block.
 */
package app.offlinemaps.resources;

public abstract class Style {
    public static final int offlinemap_navigation;

    static {
        offlinemap_navigation = 2131820550;
    }
}
