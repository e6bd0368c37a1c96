package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.tirephoto.fragments.ScannerFragment;

import uc.f_2;

import wc.c_2;
import wc.d_2;
import wc.e_2;

/**
 * Base for {@link ScannerFragment} that wraps its context and injects it when attached.
 */
public abstract class ScannerFragmentBase extends Fragment implements c_2 {
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
   */
  public volatile f_2 componentManager;

  public boolean contextChecked = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Wraps only once, and later attaches keep the first wrapper. This is why onAttach(Activity)
   * checks that the activity still matches.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), /* fragment= */ this);
      contextChecked = qc.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  @Override
  public Context getContext() {
    // Returns null before attach. Once contextChecked is true, the wrapper is returned even after
    // the host context is gone.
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
    return tc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final f_2 getComponentManager() {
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
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  public void injectFragment() {
    // The flag is set before the call, so a second attach never injects again. An injection that
    // throws is also never retried.
    if (!injected) {
      injected = true;
      ((ScannerFragmentInjector) g()).injectScanner((ScannerFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may itself call onAttach(Activity), so initContext and
    // injectFragment must both stay idempotent.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from f_2.c instead of the host's context.
    return original.cloneInContext(f_2.c(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity, because componentContext
    // still wraps the first one.
    d_2.c(componentContext == null ||
        f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
