package signmodule.inject;

import com.ads.library.signmodule.SignMainActivity;

/** Injector entry point for {@link SignMainActivity}; the component built in di.AppComponentHolder implements it. */
public interface SignMainActivityInjector {
    void inject(SignMainActivity instance);
}
