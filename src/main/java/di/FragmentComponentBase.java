/*
 * Collects the per-fragment injector interfaces in one abstract type, together with Hilt's
 * FragmentComponent, FragmentEntryPoint and GeneratedComponent. FragmentInjectorImpl extends it,
 * so it must provide every inject method these interfaces declare, plus
 * getHiltInternalFactoryFactory from the entry point. ActivityComponentBuilder.build returns this
 * type, which is how callers see a fragment component.
 */
package di;

import dagger.hilt.android.components.FragmentComponent;
import app.country.dialog.CountryDialogInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.location2.BaseLocationFragmentInjector;
import app.navigation2.AddMoreMapInjector;
import app.navigation2.CarParkInjector;
import app.navigation2.NavigationFragmentInjector;
import app.navigation2.SearchHistoryInjector;
import app.navigation2.SearchLocationMapInjector;
import app.navigation2.TripSummaryInjector;
import app.profile.CameraFragmentInjector;
import app.profile.ScannerFragmentInjector;
import app.radar.summary.BottomNavPermissionFragmentInjector;
import app.radar.summary.BottomNavStartFragmentInjector;
import app.radar.summary.HistoryFragmentInjector;
import app.radar.summary.HistorySummaryFragmentInjector;
import app.radar.summary.NewRadarFragmentInjector;
import app.radar.summary.RadarSettingsFragmentInjector;
import app.radar.summary.RadarSummaryDialogInjector;
import app.radar.summary.StartRadarFragmentInjector;
import app.settingsui.SettingFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adding a fragment that needs injection means adding its injector interface to this list and a
 * matching override in FragmentInjectorImpl; the order of interfaces has no effect.
 */
public abstract class FragmentComponentBase implements
    BaseLocationFragmentInjector,
    BottomNavPermissionFragmentInjector,
    BottomNavStartFragmentInjector,
    HistoryFragmentInjector,
    HistorySummaryFragmentInjector,
    NewRadarFragmentInjector,
    RadarSettingsFragmentInjector,
    RadarSummaryDialogInjector,
    StartRadarFragmentInjector,
    SettingFragmentInjector,
    CameraFragmentInjector,
    ScannerFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    AddMoreMapInjector,
    CarParkInjector,
    NavigationFragmentInjector,
    SearchHistoryInjector,
    SearchLocationMapInjector,
    TripSummaryInjector,
    CountryDialogInjector
{}
