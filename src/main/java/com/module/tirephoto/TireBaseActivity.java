/*
 * Provides the dependency component for a tire activity and injects it once. The constructor
 * registers a listener that calls injectOnce when the context becomes available; injectOnce gets
 * the component through getComponentManager, which builds the manager lazily under a lock.
 * onCreate hands view-model creation extras to the saved-state holder when the application is
 * itself a component manager, and onDestroy clears that holder.
 */
package com.module.tirephoto;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tirephoto.inject.TireMainActivityInjector;

/**
 * Base for {@link TireMainActivity} that injects it once its context is available and gives it
 * the view-model factory of its component.
 */
public abstract class TireBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in getComponentManager hands a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Stays null when the application is not a component manager, which is why onDestroy checks
     * it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public TireBaseActivity() {
        super();
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TireBaseActivity.this.injectOnce();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so a second context callback or a failing injection never runs
            // it again. The casts require the component to be the injector type and this object to
            // be a TireMainActivity.
            this.injected = true;
            ((TireMainActivityInjector) this.generatedComponent()).inject((TireMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
