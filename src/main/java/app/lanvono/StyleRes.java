/*
 * One int style constant, inlined at compile time into the code that reads it.
 */
package app.lanvono;

public abstract class StyleRes {
    public static final int AboutLibrariesStyle = 2132082693;

}
