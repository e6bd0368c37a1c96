/*
 * One int constant, version, inlined into any code that reads it.
 */
package app.lanvono;

public abstract class StringRes {

    public static final int version = 2132019132;
}
