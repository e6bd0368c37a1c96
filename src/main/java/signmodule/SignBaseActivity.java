/*
 * Wires Hilt injection into the sign screen's activity. The constructor registers a context
 * listener that injects the activity once: it casts the component from getComponentManager to
 * SignMainActivityInjector and passes itself in. onCreate takes the saved-state holder from that
 * same manager and gives it extras when it is invalid. onDestroy clears the holder, and the
 * view-model factory wraps the superclass default in Hilt's activity factory.
 */
package signmodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.ComponentActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import com.ads.library.signmodule.SignMainActivity;

import signmodule.inject.SignMainActivityInjector;

public abstract class SignBaseActivity<VB extends ViewBinding> extends ComponentActivityBase<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    /**
     * Set in onCreate from the component manager, and null when the application is not a
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SignBaseActivity(Function1<? super LayoutInflater, ? extends VB> contentid) {
        super(contentid);
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        this.registerContextListener();
    }

    /**
     * Double-checked creation. The volatile field lets the unlocked read see a fully built
     * manager, and the lock ensures only one is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (!(this.componentManager == null)) {
            return this.componentManager;
        } else {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

                return this.componentManager;
            }
        }
    }

    /**
     * Called only by getComponentManager, inside the lock, so it runs at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        ActivityComponentManager manager = new ActivityComponentManager(this);
        return manager;
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SignBaseActivity.this.injectOnce();
            }
        });
    }

    /**
     * Both casts are unchecked. The object from generatedComponent() must implement
     * SignMainActivityInjector and this instance must be a SignMainActivity, or a
     * ClassCastException is thrown.
     */
    public void injectOnce() {
        // This flag keeps injection to a single run even if the context callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((SignMainActivityInjector)this.generatedComponent()).inject((SignMainActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Skipped when the application is not a GeneratedComponentManager, which leaves
     * savedStateHandleHolder null; onDestroy checks for that null. An invalid holder receives the
     * activity's default view-model creation extras.
     */
    private void injectActivity() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Goes through getComponentManager, so the first call here or in injectOnce builds the
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Hilt's activity factory is given the superclass default factory as its delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has finished.
        this.injectActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The saved-state holder is cleared only after super.onDestroy has finished.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
