package app.navigation2;

/** Marks {@link RoutePlannerViewModel} as a view model the factory may build. */
public final class RoutePlannerViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
