/*
 * Runs a one-time setup that passes a Context to four tracker singletons and three static stores,
 * guarded by the initialized flag. SdkManager keeps one shared instance and hands it the
 * application context.
 */
package init;

import android.content.Context;

import sdkcore.ActivityTracker;
import sdkcore.ContextTracker;
import sdkcore.SessionTracker;
import sdkcore.StateTracker;

import sdkutil.AppInfoStore;
import sdkutil.Checks;
import sdkutil.ContextStore;
import sdkutil.DeviceInfoStore;

public class SdkInitializer {

    private static final String MODULE_VERSION = "1.4.9-Unity3d";

    public boolean initialized = false;

    public String getVersion() {
        return MODULE_VERSION;
    }

    /**
     * Passing false lets the next start call run the whole setup again.
     */
    public void setInitialized(boolean b) {
        this.initialized = b;
    }

    public final void checkContext(Context context) {
        Checks.checkNotNull(context, "Application Context cannot be null");
    }

    public void start(Context context) {
        checkContext(context);
        // The flag is set before the init calls, so a later start skips the setup even if one of
        // those calls threw.
        if (!isInitialized()) {
            setInitialized(true);
            ContextTracker.getInstance().init(context);
            StateTracker.getInstance().init(context);
            ContextStore.init(context);
            DeviceInfoStore.init(context);
            AppInfoStore.init(context);
            SessionTracker.getInstance().init(context);
            ActivityTracker.getInstance().init(context);
        }
    }

    public boolean isInitialized(){
        return initialized;
    }
}
