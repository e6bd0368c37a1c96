package di;

import app.component.ActivityComponent;
import app.generated.GeneratedComponent;
import app.main.MainActivityInjector;
import app.manager.FragmentComponentManager;
import app.navigation.NavigationMainActivityInjector;
import app.telderel.HeadUpDisplayActivityInjector;
import app.splash.SplashActivityInjector;

import radar.inject.MainRadarActivityInjector;

import signmodule.inject.SignMainActivityInjector;

import tirephoto.inject.TireMainActivityInjector;

import jalleza.ActivityInjector;

import viewmodelfactory.ViewModelFactoryProvider;

/**
 * Activity-level contract gathering every per-activity injector and entry point.
 * ActivityComponentImpl implements it, so each injector added here needs a matching inject
 * override there.
 */
public abstract class SingletonComponentBase implements
    SignMainActivityInjector,
    HeadUpDisplayActivityInjector,
    MainRadarActivityInjector,
    MainActivityInjector,
    SplashActivityInjector,
    TireMainActivityInjector,
    ActivityComponent,
    ViewModelFactoryProvider.ActivityEntryPoint,
    FragmentComponentManager.FragmentBuilderEntryPoint,
    GeneratedComponent,
    NavigationMainActivityInjector,
    ActivityInjector
{}
