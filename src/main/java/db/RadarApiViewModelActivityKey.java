package db;

/** The key of {@link RadarApiViewModel} in the activity view-model key set: its class name. */
public final class RadarApiViewModelActivityKey {
    public static final String KEY = "db.RadarApiViewModel";
}
