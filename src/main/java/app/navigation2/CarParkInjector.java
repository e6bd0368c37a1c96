package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleCarParkDialogFragment;

/** Injector entry point for {@link NavigationModuleCarParkDialogFragment}; the component built in di.AppComponentHolder implements it. */
public interface CarParkInjector {
    void inject(NavigationModuleCarParkDialogFragment instance);
}
