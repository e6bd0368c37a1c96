package app.viewmodel;

/** The key of {@link RadarViewModel} in the activity view-model key set: its class name. */
public final class RadarViewModelActivityKey {
    public static final String KEY = "app.viewmodel.RadarViewModel";
}
