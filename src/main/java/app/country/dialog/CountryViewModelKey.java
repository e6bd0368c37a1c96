package app.country.dialog;

/** The key of {@link CountryViewModel} in the view-model provider map: its class name. */
public final class CountryViewModelKey {
    public static final String KEY = "app.country.dialog.CountryViewModel";
}
