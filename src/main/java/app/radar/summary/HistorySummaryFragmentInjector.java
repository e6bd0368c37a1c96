package app.radar.summary;

import com.library.radar.ui.radar.fragments.HistorySummaryFragment;

/** Injector entry point for {@link HistorySummaryFragment}; the component built in di.AppComponentHolder implements it. */
public interface HistorySummaryFragmentInjector {
    void inject(HistorySummaryFragment instance);
}
