package app.splash;

import com.norvedex.radar.trafficappfordriving.ui.splash.SplashActivity;

/** Injector entry point for {@link SplashActivity}; the component built in di.AppComponentHolder implements it. */
public interface SplashActivityInjector {
    void inject(SplashActivity instance);
}
