package app.country.dialog;

/** Marks {@link CountryViewModel} as a view model the factory may build. */
public final class CountryViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
