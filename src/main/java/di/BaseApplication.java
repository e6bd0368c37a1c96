package di;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import com.norvedex.radar.trafficappfordriving.App;

/**
 * Application base class that owns the manager of the root component
 * and injects the {@link App} instance once.
 *
 * <p>The flag <code>initialized</code> ensures the injection runs only once.</p>
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    /**
     * Set before injecting, so a nested injectIfNecessary call during injection returns at once.
     */
    public boolean initialized = false;

    /**
     * The supplier builds a new root component each time it is called. The manager decides when to
     * call it.
     */
    public final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return AppComponentHolder.builder()
                    .appModule(new ApplicationContextModule(BaseApplication.this))
                    .build2();
            }
        });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the root component exists before any code that
        // follows that call.
        injectIfNecessary();
        super.onCreate();
    }

    /**
     * Injects the {@link App} instance through the root component the first time
     * it is called; later calls do nothing.
     */
    public void injectIfNecessary() {
        if (!initialized) {
            // The cast assumes the running Application subclass is App.
            initialized = true;
            ((AppComponent) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the root component held by the <code>componentManager</code>.
     *
     * @return the application-level component
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
