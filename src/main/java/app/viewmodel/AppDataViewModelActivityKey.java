package app.viewmodel;

/** The key of {@link AppDataViewModel} in the activity view-model key set: its class name. */
public final class AppDataViewModelActivityKey {
    public static final String KEY = "app.viewmodel.AppDataViewModel";
}
