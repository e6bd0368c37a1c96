package di;

import app.component.ViewModelComponent;
import app.generated.GeneratedComponent;

import viewmodelfactory.ViewModelMaps;

/**
 * View-model scope contract. FragmentComponentImpl implements it and supplies the provider map.
 */
public abstract class ActivityComponentBase
    implements ViewModelComponent, ViewModelMaps.ViewModelMapsEntryPoint, GeneratedComponent {}
