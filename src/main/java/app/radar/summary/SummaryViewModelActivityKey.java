package app.radar.summary;

/** The key of {@link SummaryViewModel} in the activity view-model key set: its class name. */
public final class SummaryViewModelActivityKey {
    public static final String KEY = "app.radar.summary.SummaryViewModel";
}
