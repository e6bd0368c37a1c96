package app.viewmodel;

/** The key of {@link AppDataViewModel} in the view-model provider map: its class name. */
public final class AppDataViewModelKey {
    public static final String KEY = "app.viewmodel.AppDataViewModel";
}
