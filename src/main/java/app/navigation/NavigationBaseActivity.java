/*
 * Gives an activity Hilt dependency injection and view-model support. The constructor registers a
 * context-available listener that injects the activity once, as a NavigationMainActivity, through
 * an activity component that is created lazily. onCreate then fetches the SavedStateHandleHolder,
 * but only when the application is itself a component manager, and seeds it with view-model
 * creation extras if it is invalid. onDestroy clears the holder.
 */
package app.navigation;

import base.ComponentActivityBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import lib.module.navigationmodule.NavigationMainActivity;

public abstract class NavigationBaseActivity<VB extends ViewBinding> extends ComponentActivityBase<VB> implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in componentManager, so volatile is what makes a fully created manager
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public NavigationBaseActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        // Registering in the constructor lets injection run as soon as a context is available.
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
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // both creating a manager.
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

    /**
     * Not final, so a subclass can supply its own manager; componentManager calls it at most once
     * per instance, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Runs the injection only once, when the context first becomes available.
    public void injectActivity() {
        if (!injected) {
            // The flag is set before the call so that a re-entrant call skips injection; the cast
            // assumes this instance really is a NavigationMainActivity.
            injected = true;
            ((NavigationMainActivityInjector) generatedComponent()).injectNavigationMainActivity((NavigationMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this activity go through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when inject skipped it because the application is not a component
        // manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
