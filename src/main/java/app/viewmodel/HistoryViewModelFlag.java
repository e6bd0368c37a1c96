package app.viewmodel;

/** Marks {@link HistoryViewModel} as a view model the factory may build. */
public final class HistoryViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
