package signmodule.viewmodel;

/** The key of {@link SignViewModel} in the view-model provider map: its class name. */
public final class SignViewModelKey {
    public static final String KEY = "signmodule.viewmodel.SignViewModel";
}
