package jalleza;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import callbacks.ContextAvailableCallback;

import core.ActivityContext;

import injection.ActivityHelper;
import injection.GeneratedComponentHolder;

import lib.module.trafficsignsmodule.JalleZaMainActivity;

import managers.ComponentManager;

import viewmodel.ViewModelFactoryProvider;

public abstract class JalleZaBaseActivity extends ComponentActivityBase implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public JalleZaBaseActivity(ActivityContext contentid) {
        super(contentid);
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        this.registerContextListener();
    }

    /**
     * Double-checked creation. The volatile field lets the unlocked read see a fully built
     * manager, and the lock ensures only one is ever created.
     */
    public final ComponentManager getComponentManager() {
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

    public ComponentManager createComponentManager() {
        ComponentManager manager = new ComponentManager(this);
        return manager;
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onContextReady(Context context) {
                JalleZaBaseActivity.this.injectOnce();
            }
        });
    }

    public void injectOnce() {
        // This flag keeps injection to a single run even if the context callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector)this.generatedComponent()).inject((JalleZaMainActivity)ActivityHelper.unsafeCast(this));
        }

    }

    private void injectActivity() {
        this.getComponentManager().onCreated();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.forActivity(this, super.getDefaultViewModelProviderFactory());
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
        // The manager is notified only after super.onDestroy has finished.
        this.getComponentManager().onDestroyed();
    }
}
