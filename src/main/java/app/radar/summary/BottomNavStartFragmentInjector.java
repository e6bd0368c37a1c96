package app.radar.summary;

import com.library.radar.ui.radar.fragments.BottomNavStartFragment;

/** Injector entry point for {@link BottomNavStartFragment}; the component built in di.AppComponentHolder implements it. */
public interface BottomNavStartFragmentInjector {
    void inject(BottomNavStartFragment instance);
}
