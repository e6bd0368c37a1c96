package signmodule.inject;

import com.ads.library.signmodule.SignMainActivity;

public interface SignMainActivityInjector {
    /**
     * Implemented by the object that generatedComponent() returns. SignBaseActivity casts to this
     * type.
     */
    void inject(SignMainActivity activity);
}
