package app.navigation2;

/** The key of {@link RoutePlannerViewModel} in the view-model provider map: its class name. */
public final class RoutePlannerViewModelKey {
    public static final String KEY = "app.navigation2.RoutePlannerViewModel";
}
