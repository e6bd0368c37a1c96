package app.viewmodel;

/** The key of {@link RadarViewModel} in the view-model provider map: its class name. */
public final class RadarViewModelKey {
    public static final String KEY = "app.viewmodel.RadarViewModel";
}
