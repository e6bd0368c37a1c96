package app.viewmodel;

/** Marks {@link RadarViewModel} as a view model the factory may build. */
public final class RadarViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
