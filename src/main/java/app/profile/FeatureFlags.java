/*
 * provide always returns true, whatever state or input exists.
 */
package app.profile;

public abstract class FeatureFlags {
    public static boolean provide() {
        return true;
    }
}
