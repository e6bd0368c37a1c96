package db;

/** Marks {@link RadarApiViewModel} as a view model the factory may build. */
public final class RadarApiViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
