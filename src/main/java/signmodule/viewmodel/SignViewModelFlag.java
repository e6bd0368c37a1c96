package signmodule.viewmodel;

/** Marks {@link SignViewModel} as a view model the factory may build. */
public final class SignViewModelFlag {
    public static boolean provide() {
        return true;
    }
}
