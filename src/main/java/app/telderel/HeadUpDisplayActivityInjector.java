package app.telderel;

import com.library.hupd.ui.HeadUpDisplayActivity;

/** Injector entry point for {@link HeadUpDisplayActivity}; the component built in di.AppComponentHolder implements it. */
public interface HeadUpDisplayActivityInjector {
    void inject(HeadUpDisplayActivity instance);
}
