package app.radar.summary;

import com.library.radar.ui.radar.fragments.StartRadarFragment;

/** Injector entry point for {@link StartRadarFragment}; the component built in di.AppComponentHolder implements it. */
public interface StartRadarFragmentInjector {
    void inject(StartRadarFragment instance);
}
