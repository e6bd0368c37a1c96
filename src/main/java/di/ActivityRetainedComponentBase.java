package di;

import app.component.ActivityRetainedComponent;
import app.generated.GeneratedComponent;
import app.manager.ActivityComponentManager;
import app.manager.RetainedComponentManager;

/**
 * Retained-scope contract. Its implementation caches one RetainedLifecycle and builds activity
 * components.
 */
public abstract class ActivityRetainedComponentBase implements
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityBuilderEntryPoint,
    RetainedComponentManager.RetainedLifecycleEntryPoint,
    GeneratedComponent
{}
