package db;

/** The key of {@link RadarApiViewModel} in the view-model provider map: its class name. */
public final class RadarApiViewModelKey {
    public static final String KEY = "db.RadarApiViewModel";
}
