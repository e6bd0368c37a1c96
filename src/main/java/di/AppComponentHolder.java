/*
 * Builds a hand-wired dependency graph as a chain of components, each created by its parent's
 * builder and holding references to its ancestors. Builder.build2 makes AppComponentImpl, whose
 * index-keyed BindingProvider creates the application bindings. retainedComponentBuilder leads to
 * ActivityRetainedComponentImpl and then to ActivityComponentImpl. ActivityComponentImpl builds
 * FragmentInjectorImpl for fragments and hands a builder for FragmentComponentImpl to the
 * view-model factory. A binding is created inside a provider's get by reading sibling provider
 * fields of the root. So every field must be assigned in initialize before the first get, and each
 * provider index must match its switch case.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.address.dao.AddressDao;
import app.repository.AddressRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.country.dialog.CountryDialog;
import app.country.dialog.CountryViewModel;
import app.country.dialog.CountryViewModelActivityKey;
import app.country.dialog.CountryViewModelFlag;
import app.country.dialog.CountryViewModelKey;
import app.dao.HistoryDao;
import app.dao.RadarDao;
import app.dao.UserRadarDao;
import app.di.AppDatabaseFactory;
import app.di.HistoryDaoFactory;
import app.di.HistoryRepositoryFactory;
import app.di.RadarDaoFactory;
import app.di.RadarRepositoryFactory;
import app.di.SettingsStoreFactory;
import app.di.UserRadarDaoFactory;
import app.di.UserRadarRepositoryFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import app.inject.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import app.inject.Preconditions;
import app.inject.Provider;
import app.location2.BaseLocationFragment;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.model.HistoryRepository;
import app.model.RadarRepository;
import app.model.UserRadarRepository;
import app.navigation2.RoutePlannerViewModel;
import app.navigation2.RoutePlannerViewModelActivityKey;
import app.navigation2.RoutePlannerViewModelFlag;
import app.navigation2.RoutePlannerViewModelKey;
import app.network.GsonFactory;
import app.network.NetworkModule;
import app.network.OkHttpClientFactory;
import app.network.RadarApiFactory;
import app.profile.FeatureFlags;
import app.profile.ModuleNameHolder;
import app.profile.ModuleNameHolderAlt;
import app.profile.ProfileViewModel;
import network.ApiClient;
import app.radar.summary.NewRadarFragmentMembers;
import app.radar.summary.RadarSummaryDialog;
import app.radar.summary.SummaryViewModel;
import app.radar.summary.SummaryViewModelActivityKey;
import app.radar.summary.SummaryViewModelFlag;
import app.radar.summary.SummaryViewModelKey;
import app.repository.AddressUseCase;
import app.repository.LocationUseCase;
import app.repository.QueryUseCase;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.settings.SettingsStore;
import app.sync.RemoteFetcher;
import app.viewmodel.AppDataViewModel;
import app.viewmodel.AppDataViewModelActivityKey;
import app.viewmodel.AppDataViewModelFlag;
import app.viewmodel.AppDataViewModelKey;
import app.viewmodel.HistoryViewModel;
import app.viewmodel.HistoryViewModelActivityKey;
import app.viewmodel.HistoryViewModelFlag;
import app.viewmodel.HistoryViewModelKey;
import app.viewmodel.RadarViewModel;
import app.viewmodel.RadarViewModelActivityKey;
import app.viewmodel.RadarViewModelFlag;
import app.viewmodel.RadarViewModelKey;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.ads.library.signmodule.SignMainActivity;
import com.ads.library.signmodule.remote.ApiService;
import com.google.gson.Gson;
import com.library.baseradar.data.database.AppDatabase;
import com.library.hupd.ui.HeadUpDisplayActivity;
import com.library.radar.ui.radar.MainRadarActivity;
import com.library.radar.ui.radar.fragments.BottomNavPermissionFragment;
import com.library.radar.ui.radar.fragments.BottomNavStartFragment;
import com.library.radar.ui.radar.fragments.HistoryFragment;
import com.library.radar.ui.radar.fragments.HistorySummaryFragment;
import com.library.radar.ui.radar.fragments.NewRadarFragment;
import com.library.radar.ui.radar.fragments.RadarSettingsFragment;
import com.library.radar.ui.radar.fragments.StartRadarFragment;
import com.norvedex.radar.trafficappfordriving.App;
import com.norvedex.radar.trafficappfordriving.network.RadarApi;
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity;
import com.norvedex.radar.trafficappfordriving.ui.settings.SettingFragment;
import com.norvedex.radar.trafficappfordriving.ui.splash.SplashActivity;
import com.module.tirephoto.TireMainActivity;
import com.module.tirephoto.fragments.CameraFragment;
import com.module.tirephoto.fragments.ScannerFragment;

import db.RadarApiViewModel;
import db.RadarApiViewModelActivityKey;
import db.RadarApiViewModelFlag;
import db.RadarApiViewModelKey;

import java.util.Map;
import java.util.Set;

import lib.module.navigationmodule.NavigationMainActivity;
import lib.module.navigationmodule.data.local.NavigationDatabase;
import lib.module.navigationmodule.presentation.NavigationModuleAddMoreMapDialogFragment;
import lib.module.navigationmodule.presentation.NavigationModuleCarParkDialogFragment;
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment;
import lib.module.navigationmodule.presentation.NavigationModuleSearchHistoryDialogFragment;
import lib.module.navigationmodule.presentation.NavigationModuleSearchLocationMapDialogFragment;
import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment;
import lib.module.radardbmodule.local.RadarDatabase;
import lib.module.trafficsignsmodule.JalleZaMainActivity;

import navigationdb.di.AddressDaoFactory;
import navigationdb.di.AddressRepositoryFactory;
import navigationdb.di.NavigationDatabaseFactory;

import okhttp3.OkHttpClient;

import radardb.dao.RadarPointDao;
import radardb.di.RadarDatabaseFactory;
import radardb.di.RadarPointDaoFactory;
import radardb.di.RadarPointRepositoryFactory;
import radardb.repository.RadarPointRepository;
import radardb.usecase.RadarPointUseCase;

import retrofit2.Retrofit;

import signmodule.di.SignApiServiceFactory;
import signmodule.di.SignClientFactory;
import signmodule.di.SignNetworkModule;
import signmodule.di.SignRemoteDataSourceFactory;
import signmodule.di.SignRepositoryFactory;
import signmodule.di.SignRetrofitFactory;
import signmodule.remote.SignRemoteDataSource;
import signmodule.repository.SignRepository;
import signmodule.viewmodel.SignViewModel;
import signmodule.viewmodel.SignViewModelActivityKey;
import signmodule.viewmodel.SignViewModelFlag;
import signmodule.viewmodel.SignViewModelKey;

import jalleza.di.JalleZaApiServiceFactory;
import jalleza.di.JalleZaClientFactory;
import jalleza.di.JalleZaModule;
import jalleza.di.JalleZaRemoteDataSourceFactory;
import jalleza.di.JalleZaRepositoryFactory;
import jalleza.di.JalleZaRetrofitFactory;
import jalleza.remote.JalleZaRemoteDataSource;
import jalleza.repository.JalleZaRepository;
import jalleza.usecase.JalleZaUseCase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hand-wired dependency graph: the root component, its child components,
 * their builders and the index-based providers that create each binding.
 */
public abstract class AppComponentHolder {

    /**
     * BaseApplication's component supplier calls this, then appModule(...) and build2(). Each call
     * returns a separate builder, so no module is shared between graphs built from different
     * builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for the root {@link AppComponentImpl}.
     *
     * <p>The application context module is required; the other modules default
     * to new instances when they were not provided.</p>
     */
    public static final class Builder {

        /**
         * All four module types differ, so swapping two of them is a compile error.
         */
        public ApplicationContextModule appModule;
        /**
         * The three optional modules have no setters here; build2 replaces a null field with an
         * instance from the no-argument constructor.
         */
        public SignNetworkModule signNetworkModule;
        public JalleZaModule jalleZaModule;
        public NetworkModule netModule;

        /** Sets the required application context module. */
        public Builder appModule(ApplicationContextModule appModule) {
            // Returns this so the call chains straight into build2, as BaseApplication's supplier
            // does.
            this.appModule = Preconditions.requireNonNull(appModule);
            return this;
        }

        /**
         * Builds the root component, creating default instances for modules that were not set.
         *
         * @return the assembled component instance
         */
        public ViewModelComponentBase build2() {
            // appModule has no default because it wraps the Application that the context and
            // database bindings read; the other three are filled in below when absent. Calling
            // build2 twice on one builder therefore reuses the modules created the first time.
            Preconditions.requireSet(appModule, ApplicationContextModule.class);

            if (signNetworkModule == null) signNetworkModule = new SignNetworkModule();
            if (jalleZaModule == null) jalleZaModule = new JalleZaModule();
            if (netModule == null) netModule = new NetworkModule();

            // Argument order is app, sign, jalleZa, net, which matches the AppComponentImpl
            // constructor, not the order in which the builder fields are declared.
            return new AppComponentImpl(appModule, signNetworkModule, jalleZaModule, netModule);
        }
    }

    /**
     * Root component holding the application-scoped bindings such as databases,
     * network clients and repositories. It creates the builder for
     * {@link ActivityRetainedComponentImpl}.
     */
    public static final class AppComponentImpl extends ViewModelComponentBase {

        /**
         * Self reference handed to every BindingProvider and child builder so they can read this
         * component's provider fields and modules.
         */
        public final AppComponentImpl component = this;

        /**
         * Modules are kept for the life of the component. BindingProvider reads them through the
         * static getters below each time a case runs, and ViewModelBindingProvider reads appModule
         * directly.
         */
        public final ApplicationContextModule appModule;
        public final NetworkModule netModule;
        public final SignNetworkModule signNetworkModule;
        public final JalleZaModule jalleZaModule;

        /**
         * Shared by three bindings: HistoryDao (case 1), UserRadarDao (case 4) and RadarDao (case
         * 12) each call get on it, so all three DAOs come from the same AppDatabase provider.
         */
        public Provider<AppDatabase> databaseProvider;
        public Provider<HistoryDao> historyDaoProvider;
        public Provider<HistoryRepository> historyRepositoryProvider;
        public Provider<UserRadarDao> userRadarDaoProvider;
        public Provider<UserRadarRepository> userRadarRepositoryProvider;
        public Provider<Gson> gsonProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<RadarApi> radarApiProvider;
        public Provider<SettingsStore> settingsStoreProvider;
        public Provider<RadarDatabase> radarDatabaseProvider;
        public Provider<NavigationDatabase> navigationDatabaseProvider;
        public Provider<RadarDao> radarDaoProvider;
        public Provider<RadarRepository> radarRepositoryProvider;
        /**
         * This field and jalleZaRetrofitProvider have the same type, Provider<Retrofit>, so the
         * compiler can't catch one being used in place of the other; the sign chain reads this one
         * in case 15.
         */
        public Provider<Retrofit> retrofitProvider;
        public Provider<ApiService> apiServiceProvider;
        public Provider<SignRemoteDataSource> signRemoteDataSourceProvider;
        public Provider<SignRepository> signRepositoryProvider;
        /**
         * Read only by case 19 of the traffic-signs chain.
         */
        public Provider<Retrofit> jalleZaRetrofitProvider;
        /**
         * Fully qualified because the imported ApiService name already refers to the sign module's
         * service type used by apiServiceProvider.
         */
        public Provider<lib.module.trafficsignsmodule.data.remote.ApiService> jalleZaApiServiceProvider;
        public Provider<JalleZaRemoteDataSource> jalleZaRemoteProvider;
        public Provider<JalleZaRepository> jalleZaRepositoryProvider;

        /**
         * Stores the four modules first, then calls initialize, which creates the providers that
         * later read these modules through the static getters.
         */
        public AppComponentImpl(
            ApplicationContextModule appModule,
            SignNetworkModule signNetworkModule,
            JalleZaModule jalleZaModule,
            NetworkModule netModule) {
            this.appModule = appModule;
            this.netModule = netModule;
            this.signNetworkModule = signNetworkModule;
            this.jalleZaModule = jalleZaModule;
            initialize(appModule, signNetworkModule, jalleZaModule, netModule);
        }

        /**
         * Static accessors take the component as an argument; BindingProvider cases call them so
         * each case names the module it depends on.
         */
        public static ApplicationContextModule getAppModule(AppComponentImpl component) {
            return component.appModule;
        }

        public static SignNetworkModule getSignNetworkModule(AppComponentImpl component) {
            return component.signNetworkModule;
        }

        public static JalleZaModule getJalleZaModule(AppComponentImpl component) {
            return component.jalleZaModule;
        }

        public static NetworkModule getNetModule(AppComponentImpl component) {
            return component.netModule;
        }

        /**
         * Each field gets a BindingProvider whose index selects a case in BindingProvider.get, and
         * indices follow dependency depth rather than field order. For example, databaseProvider
         * is index 2, historyDaoProvider 1 and historyRepositoryProvider 0. So
         * historyRepositoryProvider.get() runs case 0, which calls historyDaoProvider.get() (case
         * 1), which in turn calls databaseProvider.get() (case 2). Changing an index here means
         * changing the matching case too.
         */
        public final void initialize(
            ApplicationContextModule appModule,
            SignNetworkModule signNetworkModule,
            JalleZaModule jalleZaModule,
            NetworkModule netModule) {
            this.databaseProvider = DoubleCheck.provider(new BindingProvider(component, 2));

            this.historyDaoProvider = DoubleCheck.provider(
                new BindingProvider(component, 1));

            this.historyRepositoryProvider = DoubleCheck.provider(new BindingProvider(component, 0));

            this.userRadarDaoProvider = DoubleCheck.provider(
                new BindingProvider(component, 4));

            this.userRadarRepositoryProvider = DoubleCheck.provider(
                new BindingProvider(component, 3));

            // OkHttpClient (6) and Gson (7) come from netModule alone; case 5 then builds RadarApi
            // from netModule plus both of them.
            this.okHttpClientProvider = DoubleCheck.provider(new BindingProvider(component, 6));

            this.gsonProvider = DoubleCheck.provider(new BindingProvider(component, 7));

            this.radarApiProvider = DoubleCheck.provider(
                new BindingProvider(component, 5));

            this.settingsStoreProvider = DoubleCheck.provider(new BindingProvider(component, 8));

            // RadarDatabase (9) and NavigationDatabase (10) are built from the Application object,
            // while AppDatabase (2) and the settings store (8) get the Context. RadarDatabase
            // feeds provideRadarPointDao and NavigationDatabase feeds provideAddressDao, and
            // neither of those goes through a provider field.
            this.radarDatabaseProvider = DoubleCheck.provider(new BindingProvider(component, 9));

            this.navigationDatabaseProvider = DoubleCheck.provider(new BindingProvider(component, 10));

            // RadarDao comes from the AppDatabase, not from RadarDatabase. RadarDatabase feeds
            // only provideRadarPointDao.
            this.radarDaoProvider = DoubleCheck.provider(new BindingProvider(component, 12));

            // RadarRepository (11) wraps radarDaoProvider, so RadarViewModel gets a repository
            // over AppDatabase. This differs from provideRadarRepository, which returns a
            // RadarPointRepository over RadarDatabase.
            this.radarRepositoryProvider = DoubleCheck.provider(
                new BindingProvider(component, 11));

            // Sign chain: Retrofit (16) feeds ApiService (15), then the remote data source (14),
            // then the repository (13). Every step uses signNetworkModule.
            this.retrofitProvider = DoubleCheck.provider(new BindingProvider(component, 16));

            this.apiServiceProvider = DoubleCheck.provider(
                new BindingProvider(component, 15));

            this.signRemoteDataSourceProvider = DoubleCheck.provider(new BindingProvider(component, 14));

            this.signRepositoryProvider = DoubleCheck.provider(new BindingProvider(component, 13));

            // Traffic-signs chain: Retrofit (20) feeds ApiService (19), then the remote source
            // (18), then the repository (17). Every step uses jalleZaModule.
            this.jalleZaRetrofitProvider = DoubleCheck.provider(new BindingProvider(component, 20));

            this.jalleZaApiServiceProvider = DoubleCheck.provider(new BindingProvider(component, 19));

            this.jalleZaRemoteProvider = DoubleCheck.provider(new BindingProvider(component, 18));

            this.jalleZaRepositoryProvider = DoubleCheck.provider(new BindingProvider(component, 17));
        }

        /**
         * Called once by BaseApplication.injectIfNecessary; no members of App are set here.
         */
        @Override
        public void inject(App app) {

        }

        /**
         * Not wrapped in a provider, so AddressDaoFactory.provide runs on every call, each time
         * over navigationDatabaseProvider.get().
         */
        public AddressDao provideAddressDao() {
            return AddressDaoFactory.provide(navigationDatabaseProvider.get());
        }

        /**
         * Not cached. Each call builds on a fresh provideAddressDao call.
         */
        public AddressRepository provideNavigationRepository() {
            return AddressRepositoryFactory.provide(provideAddressDao());
        }

        /**
         * Same pattern as provideAddressDao: RadarPointDaoFactory.provide runs on every call, over
         * radarDatabaseProvider.get().
         */
        public RadarPointDao provideRadarPointDao() {
            return RadarPointDaoFactory.provide(radarDatabaseProvider.get());
        }

        /**
         * Returns RadarPointRepository, a different type from the RadarRepository held by
         * radarRepositoryProvider; FragmentComponentImpl.createRadarPointUseCase calls it.
         */
        public RadarPointRepository provideRadarRepository() {
            return RadarPointRepositoryFactory.provide(provideRadarPointDao());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set is returned for the FragmentGetContextFix entry point, so no Boolean
            // values are contributed to that set.
            return ImmutableSet.of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call creates a new builder tied to this root, and that builder's build creates
            // a new ActivityRetainedComponentImpl.
            return new ActivityRetainedBuilderImpl(component);
        }

        /** Creates the application-scoped binding selected by {@code index}. */
        public static final class BindingProvider implements Provider {
            public final AppComponentImpl component;
            /**
             * Fixed at construction. Values 0 to 20 map to the cases in get, and any other value
             * reaches the default branch.
             */
            public final int index;

            public BindingProvider(AppComponentImpl component, int index) {
                this.component = component;
                this.index = index;
            }

            @Override
            public Object get() {
                // BindingProvider implements the raw Provider type, so get returns Object and
                // nothing at compile time ties a case's result to the field it feeds.
                return switch (index) {
                    // Most cases (0, 1, 3 to 5, 11 to 15 and 17 to 19) read another provider field
                    // of component only when they run. So the order in which initialize assigns
                    // fields matters only in that all of them must be set before the first get.
                    case 0 -> HistoryRepositoryFactory.provide(component.historyDaoProvider.get());
                    case 1 -> HistoryDaoFactory.provide(component.databaseProvider.get());
                    // provideContext yields the application context held by appModule; cases 8, 13
                    // and 17 obtain it the same way.
                    case 2 -> AppDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(component)));
                    case 3 -> UserRadarRepositoryFactory.provide(component.userRadarDaoProvider.get());
                    case 4 -> UserRadarDaoFactory.provide(component.databaseProvider.get());
                    case 5 -> RadarApiFactory.provide(getNetModule(component),
                            component.okHttpClientProvider.get(), component.gsonProvider.get());
                    case 6 -> OkHttpClientFactory.provide(getNetModule(component));
                    case 7 -> GsonFactory.provide(getNetModule(component));
                    case 8 -> SettingsStoreFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(component)));
                    // Cases 9 and 10 pass the Application itself rather than a Context.
                    case 9 -> RadarDatabaseFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(getAppModule(component)));
                    case 10 -> NavigationDatabaseFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(getAppModule(component)));
                    case 11 -> RadarRepositoryFactory.provide(component.radarDaoProvider.get());
                    case 12 -> RadarDaoFactory.provide(component.databaseProvider.get());
                    // Top of the sign chain: reading signRemoteDataSourceProvider here pulls in
                    // cases 14, 15 and 16 the first time through.
                    case 13 -> SignRepositoryFactory.provide(getSignNetworkModule(component),
                            ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(component)),
                            component.signRemoteDataSourceProvider.get());
                    case 14 -> SignRemoteDataSourceFactory.provide(getSignNetworkModule(component),
                            component.apiServiceProvider.get());
                    case 15 -> SignApiServiceFactory.provide(getSignNetworkModule(component),
                            component.retrofitProvider.get());
                    // The client passed to SignRetrofitFactory comes straight from
                    // SignClientFactory, not from okHttpClientProvider, and has no provider field
                    // of its own.
                    case 16 -> SignRetrofitFactory.provide(getSignNetworkModule(component),
                            SignClientFactory.provide(getSignNetworkModule(component)));
                    case 17 -> JalleZaRepositoryFactory.provide(getJalleZaModule(component),
                            ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(component)),
                            component.jalleZaRemoteProvider.get());
                    case 18 -> JalleZaRemoteDataSourceFactory.provide(getJalleZaModule(component),
                            component.jalleZaApiServiceProvider.get());
                    case 19 -> JalleZaApiServiceFactory.provide(getJalleZaModule(component),
                            component.jalleZaRetrofitProvider.get());
                    // Same shape as case 16: JalleZaClientFactory is called inline, and its result
                    // goes only into this Retrofit.
                    case 20 -> JalleZaRetrofitFactory.provide(getJalleZaModule(component),
                            JalleZaClientFactory.provide(getJalleZaModule(component)));
                    // Reached only for an index outside 0 to 20, which initialize never passes.
                    default -> throw new AssertionError(index);
                };
            }
        }
    }

    /**
     * Builder for {@link ActivityRetainedComponentImpl}; requires the saved-state holder.
     */
    public static final class ActivityRetainedBuilderImpl
            implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        /**
         * Set through savedStateHandleHolder; build calls requireSet on it before constructing the
         * component.
         */
        public SavedStateHandleHolder savedStateModule;
        public final AppComponentImpl component;

        public ActivityRetainedBuilderImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateModule) {
            this.savedStateModule = Preconditions.requireNonNull(savedStateModule);
            return this;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            Preconditions.requireSet(savedStateModule, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(component, savedStateModule);
        }
    }

    /**
     * Implementation of {@link ActivityRetainedComponentBase}.
     *
     * <p>Holds a single cached {@link RetainedLifecycle} and creates the
     * activity-level component builder.</p>
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        /**
         * Root component, passed on to every builder and binding provider created below this
         * level.
         */
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl activityRetainedComponent  = this;

        /**
         * Holds the ActivityRetainedLifecycle provider read by getActivityRetainedLifecycle; index
         * 0 of RetainedBindingProvider creates the value.
         */
        public Provider<ActivityRetainedLifecycle>
                viewModelComponentFactoryProvider;

        public ActivityRetainedComponentImpl(AppComponentImpl component,
                                             SavedStateHandleHolder savedStateModule) {
            this.component = component;
            initialize(savedStateModule);
        }

        public final void initialize(SavedStateHandleHolder savedStateModule) {
            // DoubleCheck-wrapped, so every getActivityRetainedLifecycle call on this instance
            // returns the same RetainedLifecycle.
            this.viewModelComponentFactoryProvider = DoubleCheck.provider(
                new RetainedBindingProvider(component, activityRetainedComponent, 0));
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call. Each builder carries this retained component, so all
            // activity components built from it share one retained lifecycle provider.
            return new ActivityComponentBuilderImpl(component, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return viewModelComponentFactoryProvider.get();
        }

        /** Creates the retained lifecycle; index 0 is the only binding. */
        public static final class RetainedBindingProvider implements Provider {
            public final AppComponentImpl component;
            public final ActivityRetainedComponentImpl
                activityRetainedComponent;
            public final int index;

            public RetainedBindingProvider(
                AppComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent,
                int index) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.index = index;
            }

            @Override
            public Object get() {
                // Only index 0 is defined, and it delegates to Hilt's retained lifecycle module
                // factory; any other index throws AssertionError.
                if (this.index == 0) {
                    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                } else {
                    throw new AssertionError(this.index);
                }
            }
        }
    }

    /**
     * Builder for {@link ActivityComponentImpl}; requires the activity.
     */
    public static final class ActivityComponentBuilderImpl
            implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
            activityRetainedComponent;
        /**
         * Set by activity(); build calls requireSet on it before creating ActivityComponentImpl.
         */
        public Activity activity;

        public ActivityComponentBuilderImpl(
            AppComponentImpl component,
            ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.requireNonNull(activity);
            return this;
        }

        /**
         * Return type is SingletonComponentBase, the base class that ActivityComponentImpl
         * extends.
         */
        @Override
        public SingletonComponentBase build() {
            Preconditions.requireSet(activity, Activity.class);
            return new ActivityComponentImpl(component, activityRetainedComponent, activity);
        }
    }

    /**
     * Activity-level component implementation.
     *
     * <p>Builds the per-activity map of view-model keys and creates the
     * fragment-level component builder.</p>
     */
    public static final class ActivityComponentImpl
            extends SingletonComponentBase {
        /**
         * Shared ancestors, both handed down to ActivityComponentBuilder and
         * ActivityRetainedComponentBuilder.
         */
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
                activityRetainedComponent;
        public final ActivityComponentImpl activityComponent =
                this;

        public ActivityComponentImpl(
                AppComponentImpl component,
                ActivityRetainedComponentImpl
                        activityRetainedComponent,
                Activity activity) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * The activity inject overrides set no members; each one satisfies one of the injector
         * interfaces that SingletonComponentBase implements.
         */
        @Override
        public void inject(SplashActivity activity) {

        }

        @Override
        public void inject(MainActivity activity) {

        }

        @Override
        public void inject(MainRadarActivity activity) {

        }

        @Override
        public void inject(HeadUpDisplayActivity activity) {

        }

        @Override
        public void injectNavigationMainActivity(NavigationMainActivity activity) {

        }

        @Override
        public void inject(JalleZaMainActivity activity) {

        }

        @Override
        public void inject(TireMainActivity activity) {

        }

        @Override
        public void inject(SignMainActivity activity) {

        }

        /**
         * Wraps the flag map from getViewModelMap in a LazyClassKeyMap; a new map is built on
         * every call.
         */
        public Map getMapOfViewModels() {
            return LazyClassKeyMap.of(getViewModelMap());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the activity's view-model key map with a new ActivityRetainedComponentBuilder.
            // Hilt's factory uses that builder to create a FragmentComponentImpl for each view
            // model it constructs, and FragmentInjectorImpl reuses this method for fragments.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getMapOfViewModels(), new ActivityRetainedComponentBuilder(component, activityRetainedComponent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Returns ActivityComponentBuilder, which builds a FragmentInjectorImpl for a single
            // fragment.
            return new ActivityComponentBuilder(component, activityRetainedComponent, activityComponent);
        }

        /**
         * Nine entries, matching the expected size and the nine providers in
         * FragmentComponentImpl.getMapOfRepositories, in the same order. Guava's
         * ImmutableMap.Builder.build throws IllegalArgumentException if two puts share a key, so
         * each KEY must be distinct.
         */
        public ImmutableMap getViewModelMap() {
            final ImmutableMap.Builder building =
                    ImmutableMap.builderWithExpectedSize(9);
            building.put(RadarApiViewModelActivityKey.KEY, RadarApiViewModelFlag.provide());
            building.put(AppDataViewModelActivityKey.KEY, AppDataViewModelFlag.provide());
            building.put(HistoryViewModelActivityKey.KEY, HistoryViewModelFlag.provide());
            building.put(SummaryViewModelActivityKey.KEY, SummaryViewModelFlag.provide());
            // Fifth slot, where getMapOfRepositories uses ModuleNameHolder.KEY for
            // ProfileViewModel; the value here comes from FeatureFlags.provide.
            building.put(ModuleNameHolderAlt.KEY, FeatureFlags.provide());
            building.put(RoutePlannerViewModelActivityKey.KEY, RoutePlannerViewModelFlag.provide());
            building.put(RadarViewModelActivityKey.KEY, RadarViewModelFlag.provide());
            building.put(SignViewModelActivityKey.KEY, SignViewModelFlag.provide());
            building.put(CountryViewModelActivityKey.KEY, CountryViewModelFlag.provide());
            return building.build();
        }
    }

    /**
     * Builder for {@link FragmentInjectorImpl}; requires the fragment.
     */
    public static final class ActivityComponentBuilder
        implements FragmentComponentBuilder {
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
                activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Set through fragment(); build calls requireSet on it.
         */
        public Fragment fragment;

        public ActivityComponentBuilder(
                AppComponentImpl component,
                ActivityRetainedComponentImpl
                        activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ActivityComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.requireNonNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            Preconditions.requireSet(fragment, Fragment.class);
            // The fragment is passed to the FragmentInjectorImpl constructor together with the
            // three ancestor components.
            return new FragmentInjectorImpl(component, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Fragment-level component implementation.
     *
     * <p>Only {@link NewRadarFragment} receives members; the other fragments
     * have nothing to inject.</p>
     */
    public static final class FragmentInjectorImpl
            extends FragmentComponentBase {
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
                activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentInjectorImpl fragmentInjector =
                this;

        public FragmentInjectorImpl(
                AppComponentImpl component,
                ActivityRetainedComponentImpl
                        activityRetainedComponent,
                ActivityComponentImpl activityComponent,
                Fragment fragmentImpl) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component. View models created for a fragment therefore
            // use the same key map and a fresh FragmentComponentImpl builder from the same
            // retained component.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(BaseLocationFragment fragment) {

        }

        @Override
        public void inject(RadarSettingsFragment fragment) {

        }

        @Override
        public void inject(NewRadarFragment fragment) {
            injectNewRadarFragment(fragment);
        }

        @Override
        public void inject(CountryDialog fragment) {

        }

        @Override
        public void inject(HistoryFragment fragment) {

        }

        @Override
        public void inject(BottomNavStartFragment fragment) {

        }

        @Override
        public void inject(BottomNavPermissionFragment fragment) {

        }

        /**
         * Named by one of FragmentComponentBase's injector interfaces rather than inject; like
         * injectCamera, it sets no members.
         */
        @Override
        public void injectScanner(ScannerFragment fragment) {
        }

        @Override
        public void inject(RadarSummaryDialog fragment) {

        }

        @Override
        public void inject(HistorySummaryFragment fragment) {

        }

        @Override
        public void inject(SettingFragment fragment) {

        }

        @Override
        public void inject(StartRadarFragment fragment) {

        }

        @Override
        public void injectCamera(CameraFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleTripSummaryFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleCarParkDialogFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleNavigationFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleAddMoreMapDialogFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleSearchHistoryDialogFragment fragment) {

        }

        @Override
        public void inject(NavigationModuleSearchLocationMapDialogFragment fragment) {

        }

        /**
         * Reads both repositories from the root's providers rather than building new ones.
         * historyRepositoryProvider is the same provider that HistoryViewModel and
         * SummaryViewModel read. Returns the instance it was given.
         */
        public final NewRadarFragment injectNewRadarFragment(NewRadarFragment instance) {
            NewRadarFragmentMembers.injectHistoryRepository(instance,
                component.historyRepositoryProvider.get());

            NewRadarFragmentMembers.injectUserRadarRepository(instance,
                component.userRadarRepositoryProvider.get());

            return instance;
        }
    }

    /**
     * Builder for {@link FragmentComponentImpl}; requires the saved state and
     * the view-model lifecycle.
     */
    public static final class ActivityRetainedComponentBuilder
        implements ViewModelComponentBuilder {
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
                activityRetainedComponent;
        /**
         * Holds the SavedStateHandle passed to savedStateHandle(), while entryPoint holds the
         * ViewModelLifecycle; build calls requireSet on both.
         */
        public SavedStateHandle lifecycleOwner;
        public ViewModelLifecycle entryPoint;

        public ActivityRetainedComponentBuilder(
                AppComponentImpl component,
                ActivityRetainedComponentImpl
                        activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
            this.lifecycleOwner = Preconditions.requireNonNull(lifecycleOwner);
            return this;
        }

        @Override
        public ActivityRetainedComponentBuilder viewModelLifecycle(ViewModelLifecycle entryPoint) {
            this.entryPoint = Preconditions.requireNonNull(entryPoint);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            Preconditions.requireSet(lifecycleOwner, SavedStateHandle.class);
            Preconditions.requireSet(entryPoint, ViewModelLifecycle.class);
            // Both values go to the FragmentComponentImpl constructor, whose initialize creates
            // the nine view-model providers.
            return new FragmentComponentImpl(component, activityRetainedComponent, lifecycleOwner, entryPoint);
        }
    }

    /**
     * View-model level component.
     *
     * <p>Maps each view-model key to an unscoped provider that creates a new
     * view-model instance on every request.</p>
     */
    public static final class FragmentComponentImpl
        extends ActivityComponentBase {
        /**
         * Ancestors used by the create methods below and by the ViewModelBindingProvider cases.
         */
        public final AppComponentImpl component;
        public final ActivityRetainedComponentImpl
                activityRetainedComponent;
        public final FragmentComponentImpl
            fragmentComponent = this;
        /**
         * These nine fields are plain ViewModelBindingProvider instances, not wrapped in
         * DoubleCheck, so each get builds a new view model.
         */
        public Provider<RadarApiViewModel>
            radarApiViewModelProvider;
        public Provider<AppDataViewModel>
            appDataViewModelProvider;
        public Provider<HistoryViewModel>
            historyViewModelProvider;
        public Provider<SummaryViewModel> summaryViewModelProvider;
        public Provider<ProfileViewModel>
            profileViewModelProvider;
        public Provider<RoutePlannerViewModel>
            routePlannerViewModelProvider;
        public Provider<RadarViewModel>
            radarViewModelProvider;
        public Provider<SignViewModel> signViewModelProvider;
        public Provider<CountryViewModel>
            countryViewModelProvider;

        public FragmentComponentImpl(
                AppComponentImpl component,
                ActivityRetainedComponentImpl
                        activityRetainedComponent,
                SavedStateHandle lifecycleOwner,
                ViewModelLifecycle entryPoint) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize(lifecycleOwner, entryPoint);

        }

        /**
         * Indices 0 to 8 here must match the cases in ViewModelBindingProvider.get and the order
         * in getMapOfRepositories. For example, signViewModelProvider is index 7, and case 7
         * builds SignViewModel from createRemoteFetcher.
         */
        public final void initialize(
                SavedStateHandle lifecycleOwner,
                ViewModelLifecycle entryPoint) {
            this.radarApiViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 0);

            this.appDataViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 1);

            this.historyViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 2);

            this.summaryViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 3);

            this.profileViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 4);

            this.routePlannerViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 5);

            this.radarViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 6);

            this.signViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 7);

            this.countryViewModelProvider = new ViewModelBindingProvider(component,
                    activityRetainedComponent, fragmentComponent, 8);
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // No view model takes assisted arguments, so the assisted map is empty.
            return ImmutableMap.of();
        }

        @Override
        public Map getHiltViewModelMap() {
            // Hilt looks up providers in this map by view-model key; getMapOfRepositories rebuilds
            // the map on each call.
            return LazyClassKeyMap.of(getMapOfRepositories());
        }

        /**
         * The keys here and the flag keys in ActivityComponentImpl.getViewModelMap come in pairs.
         * Adding a view model means a put in both maps and a new index in
         * ViewModelBindingProvider.
         */
        public ImmutableMap getMapOfRepositories() {
            final ImmutableMap.Builder building = ImmutableMap.builderWithExpectedSize(9);
            building.put(RadarApiViewModelKey.KEY, radarApiViewModelProvider);
            building.put(AppDataViewModelKey.KEY, appDataViewModelProvider);
            building.put(HistoryViewModelKey.KEY, historyViewModelProvider);
            building.put(SummaryViewModelKey.KEY, summaryViewModelProvider);
            building.put(ModuleNameHolder.KEY, profileViewModelProvider);
            building.put(RoutePlannerViewModelKey.KEY, routePlannerViewModelProvider);
            building.put(RadarViewModelKey.KEY, radarViewModelProvider);
            building.put(SignViewModelKey.KEY, signViewModelProvider);
            building.put(CountryViewModelKey.KEY, countryViewModelProvider);
            return building.build();
        }

        /**
         * Resolves through provideRadarRepository to provideRadarPointDao and
         * radarDatabaseProvider, so each use case gets a repository and DAO made on this call.
         */
        public RadarPointUseCase createRadarPointUseCase() {
            return new RadarPointUseCase(component.provideRadarRepository());
        }

        /**
         * createQueryUseCase, createAddressUseCase and createLocationUseCase each call
         * provideNavigationRepository. So RoutePlannerViewModel (case 5) receives three separate
         * AddressRepository objects, each over its own AddressDao from the one
         * navigationDatabaseProvider.
         */
        public QueryUseCase createQueryUseCase() {
            return new QueryUseCase(component.provideNavigationRepository());
        }

        public ApiClient createApiClient() {
            // Builds a new ApiClient over the application context on every call; ProfileViewModel
            // (case 4) receives it.
            return new ApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppModule(component)));
        }

        public RemoteFetcher createRemoteFetcher() {
            // New RemoteFetcher on each call, over the sign repository from the root's
            // signRepositoryProvider.
            return new RemoteFetcher(component.signRepositoryProvider.get());
        }

        public AddressUseCase createAddressUseCase() {
            return new AddressUseCase(component.provideNavigationRepository());
        }

        public LocationUseCase createLocationUseCase() {
            return new LocationUseCase(component.provideNavigationRepository());
        }

        /**
         * A new use case per call, over the shared JalleZaRepository.
         */
        public JalleZaUseCase createJalleZaUseCase() {
            return new JalleZaUseCase(component.jalleZaRepositoryProvider.get());
        }

        /** Creates the view model selected by {@code index}. */
        public static final class ViewModelBindingProvider implements Provider {
            public final AppComponentImpl component;
            public final ActivityRetainedComponentImpl
                    activityRetainedComponent;
            public final FragmentComponentImpl
                    fragmentComponent;
            /**
             * Values 0 to 8, matching the assignments in initialize; other values throw
             * AssertionError in get.
             */
            public final int index;

            public ViewModelBindingProvider(
                    AppComponentImpl component,
                    ActivityRetainedComponentImpl
                            activityRetainedComponent,
                    FragmentComponentImpl fragmentComponent,
                    int index) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.fragmentComponent = fragmentComponent;
                this.index = index;
            }

            @Override
            public Object get() {
                return switch (index) {
                    case 0 -> new RadarApiViewModel(component.radarApiProvider.get());
                    case 1 -> new AppDataViewModel(component.settingsStoreProvider.get());
                    // Cases 2 and 3 both read historyRepositoryProvider, as NewRadarFragment
                    // injection does.
                    case 2 -> new HistoryViewModel(component.historyRepositoryProvider.get());
                    case 3 ->
                            new SummaryViewModel(
                                    component.historyRepositoryProvider.get());
                    case 4 ->
                            new ProfileViewModel(fragmentComponent.createApiClient());
                    // Case 5 takes the context from component.appModule directly. It then creates
                    // four use cases by calling back into fragmentComponent, the
                    // FragmentComponentImpl that owns this provider.
                    case 5 ->
                            new RoutePlannerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                                    fragmentComponent.createRadarPointUseCase(),
                                    fragmentComponent.createQueryUseCase(),
                                    fragmentComponent.createLocationUseCase(),
                                    fragmentComponent.createAddressUseCase());
                    // Uses radarRepositoryProvider, the AppDatabase-backed RadarRepository, not
                    // the RadarPointRepository that case 5 reaches through
                    // createRadarPointUseCase.
                    case 6 -> new RadarViewModel(component.radarRepositoryProvider.get());
                    case 7 -> new SignViewModel(fragmentComponent.createRemoteFetcher());
                    // createJalleZaUseCase wraps the root's jalleZaRepositoryProvider, so this
                    // view model's use case reaches cases 17 to 20 of BindingProvider.
                    case 8 -> new CountryViewModel(fragmentComponent.createJalleZaUseCase());
                    default -> throw new AssertionError(index);
                };
            }
        }
    }
}
