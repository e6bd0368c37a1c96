package signmodule.viewmodel;

/** The key of {@link SignViewModel} in the activity view-model key set: its class name. */
public final class SignViewModelActivityKey {
    public static final String KEY = "signmodule.viewmodel.SignViewModel";
}
