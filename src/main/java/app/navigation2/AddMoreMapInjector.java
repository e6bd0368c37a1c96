package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleAddMoreMapDialogFragment;

/** Injector entry point for {@link NavigationModuleAddMoreMapDialogFragment}; the component built in di.AppComponentHolder implements it. */
public interface AddMoreMapInjector {
    void inject(NavigationModuleAddMoreMapDialogFragment instance);
}
