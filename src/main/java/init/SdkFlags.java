/*
 * Holds one constant, DEFAULT_DISABLED, a boxed false.
 */
package init;

public abstract class SdkFlags {
    public static final Boolean DEFAULT_DISABLED = false;
}
