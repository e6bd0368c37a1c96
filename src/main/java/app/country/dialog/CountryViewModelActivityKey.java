package app.country.dialog;

/** The key of {@link CountryViewModel} in the activity view-model key set: its class name. */
public final class CountryViewModelActivityKey {
    public static final String KEY = "app.country.dialog.CountryViewModel";
}
