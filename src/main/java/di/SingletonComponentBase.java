/*
 * Gathers the activity injector interfaces with Hilt's ActivityComponent and the two entry points
 * that make ActivityComponentImpl supply getHiltInternalFactoryFactory and
 * fragmentComponentBuilder. ActivityComponentBuilderImpl.build returns this type.
 */
package di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.main.MainActivityInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.navigation.NavigationMainActivityInjector;
import app.telderel.HeadUpDisplayActivityInjector;
import app.splash.SplashActivityInjector;

import radar.inject.MainRadarActivityInjector;

import signmodule.inject.SignMainActivityInjector;

import tirephoto.inject.TireMainActivityInjector;

import jalleza.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SingletonComponentBase implements
    SignMainActivityInjector,
    HeadUpDisplayActivityInjector,
    MainRadarActivityInjector,
    MainActivityInjector,
    SplashActivityInjector,
    TireMainActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    NavigationMainActivityInjector,
    ActivityInjector
{}
