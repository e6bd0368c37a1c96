package app.viewmodel;

/** The key of {@link HistoryViewModel} in the activity view-model key set: its class name. */
public final class HistoryViewModelActivityKey {
    public static final String KEY = "app.viewmodel.HistoryViewModel";
}
