package app.main;

import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity;

/** Injector entry point for {@link MainActivity}; the component built in di.AppComponentHolder implements it. */
public interface MainActivityInjector {
    void inject(MainActivity instance);
}
