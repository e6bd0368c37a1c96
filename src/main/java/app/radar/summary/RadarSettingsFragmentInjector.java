package app.radar.summary;

import com.library.radar.ui.radar.fragments.RadarSettingsFragment;

/** Injector entry point for {@link RadarSettingsFragment}; the component built in di.AppComponentHolder implements it. */
public interface RadarSettingsFragmentInjector {
    void inject(RadarSettingsFragment instance);
}
