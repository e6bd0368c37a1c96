package app.settingsui;

import com.norvedex.radar.trafficappfordriving.ui.settings.SettingFragment;

/** Injector entry point for {@link SettingFragment}; the component built in di.AppComponentHolder implements it. */
public interface SettingFragmentInjector {
    void inject(SettingFragment instance);
}
