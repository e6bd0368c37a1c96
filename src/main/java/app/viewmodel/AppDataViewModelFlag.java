package app.viewmodel;

/** Marks {@link AppDataViewModel} as a view model the factory may build. */
public final class AppDataViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
