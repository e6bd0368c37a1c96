package app.viewmodel;

/** The key of {@link HistoryViewModel} in the view-model provider map: its class name. */
public final class HistoryViewModelKey {
    public static final String KEY = "app.viewmodel.HistoryViewModel";
}
