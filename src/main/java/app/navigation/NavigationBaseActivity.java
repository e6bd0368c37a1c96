package app.navigation;

import app.activity.ComponentActivityBase;
import app.component.ActivityHelper;
import app.component.GeneratedComponentHolder;
import app.function.BindingInflater;
import app.manager.ComponentManager;
import app.viewmodel.ViewModelFactoryProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import lib.module.navigationmodule.NavigationMainActivity;

/**
 * Base for the navigation activity. It builds its component manager lazily and injects once, as
 * soon as the context becomes available.
 */
public abstract class NavigationBaseActivity extends ComponentActivityBase implements GeneratedComponentHolder {
    public volatile ComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public NavigationBaseActivity(BindingInflater bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so the listener is in place before the context becomes
        // available. Registering later could miss that one-time event.
        setupInjectionListener();
    }

    private void setupInjectionListener() {
        OnContextAvailableListener onContextAvailableListener;
        onContextAvailableListener = new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                NavigationBaseActivity.this.injectActivity();
            }
        };
        addOnContextAvailableListener(onContextAvailableListener);
    }

    private void inject() {
        componentManager().onActivityCreate();
    }

    public final ComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads, and the second check inside the lock keeps createComponentManager from running
        // twice.
        if (componentManagerInstance == null) {
            Object componentLock1 = componentLock;
            synchronized (componentLock1) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    // Runs the injection only once, when the context first becomes available.
    public void injectActivity() {
        // The flag is set before injecting, so a repeated context callback does nothing. The
        // generated component must implement NavigationMainActivityInjector, or the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((NavigationMainActivityInjector) generatedComponent()).injectNavigationMainActivity((NavigationMainActivity) ActivityHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass has finished its own teardown.
        componentManager().onActivityDestroy();
    }
}
