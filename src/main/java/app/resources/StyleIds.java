/*
 * Holds three style identifiers as compile-time int constants, ascending by value.
 */
package app.resources;

public abstract class StyleIds {

    public static final int NoToolbarTheme = 2132083116;

    public static final int Regular12Dark = 2132083167;

    public static final int scrollbar_style = 2132084038;
}
