package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment;

/** Injector entry point for {@link NavigationModuleNavigationFragment}; the component built in di.AppComponentHolder implements it. */
public interface NavigationFragmentInjector {
    void inject(NavigationModuleNavigationFragment instance);
}
