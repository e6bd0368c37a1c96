package app.radar.summary;

import com.library.radar.ui.radar.fragments.HistoryFragment;

/** Injector entry point for {@link HistoryFragment}; the component built in di.AppComponentHolder implements it. */
public interface HistoryFragmentInjector {
    void inject(HistoryFragment instance);
}
