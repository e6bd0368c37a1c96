package init;

import android.content.Context;

/**
 * Static entry point for initializing the SDK.
 *
 * <p>This class is <b>non-instantiable</b> and exposes only static helpers that
 * delegate to a single shared {@link SdkInitializer}.</p>
 */
public abstract class SdkManager {

    /**
     * Shared initializer instance.
     *
     * <p>This object is created once and reused for every initialization request.</p>
     */
    public static SdkInitializer manager = new SdkInitializer();

    /**
     * Initializes the SDK using the application context of the provided {@link Context}.
     *
     * <p>This method may be called multiple times; initialization runs only once
     * thanks to the initializer's guard flag.</p>
     *
     * @param context context whose application context is used to initialize SDK resources.
     */
    public static void init(Context context) {
        // A null context throws NullPointerException on this call, before the initializer's own
        // null check is reached.
        manager.start(context.getApplicationContext());
    }

    /**
     * Returns the version string of the SDK.
     *
     * @return SDK version string.
     */
    public static String getVersion() {
        return manager.getVersion();
    }

    /**
     * Indicates whether the SDK has already been initialized.
     *
     * @return true once initialization has started.
     */
    public static boolean isInitialized() {
        // The flag is set before any tracker or store is initialized, so this can be true while
        // those init calls are still running.
        return manager.isInitialized();
    }
}
