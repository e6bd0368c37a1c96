package app.navigation2;

import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment;

/** Injector entry point for {@link NavigationModuleTripSummaryFragment}; the component built in di.AppComponentHolder implements it. */
public interface TripSummaryInjector {
    void inject(NavigationModuleTripSummaryFragment instance);
}
