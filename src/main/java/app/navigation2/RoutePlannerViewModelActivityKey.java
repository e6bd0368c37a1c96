package app.navigation2;

/** The key of {@link RoutePlannerViewModel} in the activity view-model key set: its class name. */
public final class RoutePlannerViewModelActivityKey {
    public static final String KEY = "app.navigation2.RoutePlannerViewModel";
}
