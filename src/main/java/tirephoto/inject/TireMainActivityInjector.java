package tirephoto.inject;

import com.module.tirephoto.TireMainActivity;

public interface TireMainActivityInjector {
    /**
     * Implemented by the object that generatedComponent() returns. TireBaseActivity casts to this
     * type.
     */
    void inject(TireMainActivity activity);
}
