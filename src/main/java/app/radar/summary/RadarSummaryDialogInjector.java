package app.radar.summary;

/** Injector entry point for {@link RadarSummaryDialog}; the component built in di.AppComponentHolder implements it. */
public interface RadarSummaryDialogInjector {
    void inject(RadarSummaryDialog instance);
}
