package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleSearchLocationMapDialogFragment;

/** Injector entry point for {@link NavigationModuleSearchLocationMapDialogFragment}; the component built in di.AppComponentHolder implements it. */
public interface SearchLocationMapInjector {
    void inject(NavigationModuleSearchLocationMapDialogFragment instance);
}
