package app.radar.summary;

/** The key of {@link SummaryViewModel} in the view-model provider map: its class name. */
public final class SummaryViewModelKey {
    public static final String KEY = "app.radar.summary.SummaryViewModel";
}
