package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleSearchHistoryDialogFragment;

/** Injector entry point for {@link NavigationModuleSearchHistoryDialogFragment}; the component built in di.AppComponentHolder implements it. */
public interface SearchHistoryInjector {
    void inject(NavigationModuleSearchHistoryDialogFragment instance);
}
