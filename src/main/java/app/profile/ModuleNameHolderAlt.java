/*
 * Own static KEY, app.profile.ProfileViewModel; reassigning it leaves ModuleNameHolder.KEY
 * unchanged.
 */
package app.profile;

public abstract class ModuleNameHolderAlt {
    public static String KEY = "app.profile.ProfileViewModel";
}
