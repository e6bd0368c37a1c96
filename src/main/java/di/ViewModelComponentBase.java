package di;

import app.entry.SingletonEntryPoints;
import app.generated.GeneratedComponent;
import app.manager.RetainedComponentManager;

/**
 * Root component contract. build2 returns an AppComponentImpl typed as this.
 */
public abstract class ViewModelComponentBase implements AppComponent, SingletonEntryPoints.DispatchersEntryPoint, RetainedComponentManager.RetainedBuilderEntryPoint, GeneratedComponent {}
