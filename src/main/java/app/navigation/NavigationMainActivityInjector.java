/*
 * Declares the one method that injects dependencies into a NavigationMainActivity.
 */
package app.navigation;

import lib.module.navigationmodule.NavigationMainActivity;

public interface NavigationMainActivityInjector {
    void injectNavigationMainActivity(NavigationMainActivity navigationMainActivity);
}
