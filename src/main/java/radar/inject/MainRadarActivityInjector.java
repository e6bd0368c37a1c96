package radar.inject;

import com.library.radar.ui.radar.MainRadarActivity;

/** Injector entry point for {@link MainRadarActivity}; the component built in di.AppComponentHolder implements it. */
public interface MainRadarActivityInjector {
    void inject(MainRadarActivity instance);
}
