/*
 * Non-final static KEY holds the string app.profile.ProfileViewModel; callers may reassign it.
 */
package app.profile;

public abstract class ModuleNameHolder {
    public static String KEY = "app.profile.ProfileViewModel";
}
