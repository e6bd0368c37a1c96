package app.radar.summary;

/** Marks {@link SummaryViewModel} as a view model the factory may build. */
public final class SummaryViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
