/*
 * Base type for the view-model-level component: FragmentComponentImpl extends it, and
 * ViewModelFactoriesEntryPoint requires getHiltViewModelMap and getHiltViewModelAssistedMap.
 */
package di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ActivityComponentBase
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
