package app.radar.summary;

import com.library.radar.ui.radar.fragments.NewRadarFragment;

/** Injector entry point for {@link NewRadarFragment}; the component built in di.AppComponentHolder implements it. */
public interface NewRadarFragmentInjector {
    void inject(NewRadarFragment instance);
}
