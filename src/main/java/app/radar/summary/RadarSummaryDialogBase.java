/*
 * Base of the radar summary bottom sheet that gives it a Hilt component and injects it. On attach,
 * initContext wraps the host context once, then injectFragment asks the lazily built component
 * manager for the generated component and hands this dialog to RadarSummaryDialogInjector.
 * getContext and the layout inflater both return wrapped contexts, so code and inflated views see
 * the component's context rather than the host's.
 */
package app.radar.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for {@link RadarSummaryDialog} that wraps its context and injects it when attached.
 */
public abstract class RadarSummaryDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the context flag when wrapping; while true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  public boolean contextChecked = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // Only the first call wraps; later calls keep that wrapper, which onAttach(Activity) compares
    // against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return componentContext;
  }

  public ContextWrapper componentContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // View models from the default provider go through Hilt's fragment factory, which is built on
    // the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field makes the unlocked read see a fully built manager; the lock keeps
    // concurrent first callers from building two.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run for one attach, only the first
      // one injects.
      injected = true;
      ((RadarSummaryDialogInjector) generatedComponent()).inject((RadarSummaryDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from createContextWrapper instead of the host's context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means the first attach; otherwise the activity must be the one the wrapper
    // was built on.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
