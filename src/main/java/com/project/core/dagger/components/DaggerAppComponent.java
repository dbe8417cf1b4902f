/*
 * Assembles the app's object graph. The builder takes the App, creates default modules and passes
 * everything to initialize, which wires providers for networking, Room storage, the repository,
 * the interactor, the view model factory and the BilingHelper. In initialize each factory receives
 * the provider fields it depends on when it is created, so the order of those assignments matters.
 * At run time the App gets an activity injector backed by a class-keyed map of seven subcomponent
 * builder providers. Injecting an object looks up its builder, seeds it with that object and
 * writes shared members, mainly the cached ViewModelFactory, into it.
 */
package com.project.core.dagger.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.project.App;
import com.project.App_MembersInjector;
import com.project.core.base.BaseActivity_MembersInjector;
import com.project.core.base.BaseBottomSheetFragment_MembersInjector;
import com.project.core.base.BaseFragment_MembersInjector;
import com.project.core.dagger.modules.ActivityModule_ContributeMainActivity;
import com.project.core.dagger.modules.ActivityModule_ContributeSplashActivity;
import com.project.core.dagger.modules.ApiModule;
import com.project.core.dagger.modules.ApiModule_ProvideGsonFactory;
import com.project.core.dagger.modules.ApiModule_ProvideInterceptorFactory;
import com.project.core.dagger.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.project.core.dagger.modules.ApiModule_ProvideOkHttpClientFactory;
import com.project.core.dagger.modules.ApiModule_ProvideRetrofitFactory;
import com.project.core.dagger.modules.FragmentModule_ContributeFragmentAppList;
import com.project.core.dagger.modules.FragmentModule_ContributeFragmentHome;
import com.project.core.dagger.modules.FragmentModule_ContributeFragmentNotificationDetail;
import com.project.core.dagger.modules.FragmentModule_ContributeFragmentSettings;
import com.project.core.dagger.modules.RoomModule;
import com.project.core.dagger.modules.RoomModule_ProvideContextFactory;
import com.project.core.dagger.modules.RoomModule_ProvideRoomDatabaseFactory;
import com.project.core.dagger.modules.ServiceModule_NotificationListenerService;
import com.project.core.serives.NotificationListener;
import com.project.core.viewmodel.ViewModelFactory;
import com.project.core.viewmodel.ViewModelFactory_Factory;
import com.project.data.DataModule;
import com.project.data.DataModule_ProvideAppDaoFactory;
import com.project.data.DataModule_ProvideNotificationDaoFactory;
import com.project.data.DataModule_ProvideRepositoryFactory;
import com.project.data.DataModule_ProvideServicesFactory;
import com.project.data.Services;
import com.project.data.db.MyAppDatabase;
import com.project.data.db.application.AppDao;
import com.project.data.db.notification.NotificationDao;
import com.project.domain.DomainModule;
import com.project.domain.DomainModule_ProvideBilingHelperFactory;
import com.project.domain.DomainModule_ProvideMainInteractorFactory;
import com.project.domain.MainInteractor;
import com.project.domain.Repository;
import com.project.domain.biling.BilingHelper;
import com.project.presentation.main.FragmentAppList;
import com.project.presentation.main.FragmentHome;
import com.project.presentation.main.FragmentHome_MembersInjector;
import com.project.presentation.main.FragmentNotificationDetail;
import com.project.presentation.main.FragmentSettings;
import com.project.presentation.main.MainActivity;
import com.project.presentation.main.MainViewModel;
import com.project.presentation.main.MainViewModel_Factory;
import com.project.presentation.main.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts below put Provider<MainViewModel> and the subcomponent builder
 * providers into maps whose value types are wider. Java generics reject those assignments without
 * a cast, and this annotation silences the resulting unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached in initialize, so one Retrofit is built from the cached OkHttpClient and Gson and
   * shared by every reader. The Services provider is its only reader here.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached logging interceptor; it reaches the OkHttpClient factory together with
   * provideInterceptorProvider.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Cached, so the single OkHttpClient is built around this one interceptor instance.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Cached client built from both interceptor providers; it is read only by the Retrofit factory.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached Gson from ApiModule, handed to the Retrofit factory alongside the client.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks DataModule for a new Services built on the
   * shared Retrofit. Its only reader here is the cached Repository provider, so in practice one
   * Services ends up inside the Repository.
   */
  private Provider<Services> provideServicesProvider;

  /**
   * Cached Context that RoomModule derives from the App. The database provider is its only reader.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Wraps the App passed to the builder; InstanceFactory hands back that same object on every
   * get().
   */
  private Provider<App> applicationProvider;

  /**
   * Cached, so both DAO providers read from one database instance.
   */
  private Provider<MyAppDatabase> provideRoomDatabaseProvider;

  /**
   * Cached AppDao taken from the shared database. It is read by the repository and by the
   * MainViewModel factory.
   */
  private Provider<AppDao> provideAppDaoProvider;

  /**
   * Cached repository built from Services and AppDao; every interactor receives this same object.
   */
  private Provider<Repository> provideRepositoryProvider;

  /**
   * Uncached: each new MainViewModel gets a fresh interactor, but every interactor wraps the same
   * cached Repository.
   */
  private Provider<MainInteractor> provideMainInteractorProvider;

  /**
   * Cached NotificationDao from the shared database; MainViewModel is its only reader here.
   */
  private Provider<NotificationDao> provideNotificationDaoProvider;

  /**
   * Uncached: every get() builds a new MainViewModel from an interactor and both DAOs.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Its value is a map from view model class to provider, with MainViewModel as its one key.
   * Because the map stores providers, no view model exists until one of them is asked with get().
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached: every activity and fragment injected by this component receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each builder provider here returns a new builder on every get(). As a result, each injected
   * object gets its own subcomponent instance.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder>
      fragmentHomeSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder>
      fragmentAppListSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder>
      fragmentSettingsSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder>
      fragmentNotificationDetailSubcomponentBuilderProvider;

  private Provider<ServiceModule_NotificationListenerService.NotificationListenerSubcomponent.Builder>
      notificationListenerSubcomponentBuilderProvider;

  /**
   * Cached BilingHelper from DomainModule. The home fragment injectors are its only readers, so
   * every FragmentHome shares one helper.
   */
  private Provider<BilingHelper> provideBilingHelperProvider;

  /**
   * Private constructor; callers reach it only through Builder.build(), which supplies all four
   * modules and checks that the App was set.
   */
  private DaggerAppComponent(
      DomainModule domainModuleParam,
      DataModule dataModuleParam,
      ApiModule apiModuleParam,
      RoomModule roomModuleParam,
      App applicationParam) {

    // All provider fields are assigned here before the constructor returns, so any injector that
    // later reads them sees them set.
    initialize(domainModuleParam, dataModuleParam, apiModuleParam, roomModuleParam, applicationParam);
  }

  /**
   * Callers must call application(...) before build(). If they skip it, build() throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    // Each call builds a new activity injector and map. These share the component's long-lived
    // builder providers.
    injectApp(app);
  }

  /**
   * Maps each injectable class to the provider of its subcomponent builder; a dispatching injector
   * looks up the runtime class of the object it injects. ImmutableMap.Builder.build() throws
   * IllegalArgumentException on a duplicate key, so each class may appear once. The 7 is only a
   * capacity hint, and the map is rebuilt on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(FragmentHome.class, (Provider) fragmentHomeSubcomponentBuilderProvider)
        .put(FragmentAppList.class, (Provider) fragmentAppListSubcomponentBuilderProvider)
        .put(FragmentSettings.class, (Provider) fragmentSettingsSubcomponentBuilderProvider)
        .put(FragmentNotificationDetail.class, (Provider) fragmentNotificationDetailSubcomponentBuilderProvider)
        .put(NotificationListener.class, (Provider) notificationListenerSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second argument is an empty string-keyed map, so every lookup goes through the
    // class-keyed map above.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Each create call keeps the provider objects it is passed, so a provider field must be assigned
   * before it is handed to a dependent factory. For example, moving the OkHttpClient assignment
   * above the two interceptor assignments would pass it null fields. The anonymous builder
   * providers read no other field, so they can come first.
   */
  private void initialize(final DomainModule domainModuleParam, final DataModule dataModuleParam,
      final ApiModule apiModuleParam, final RoomModule roomModuleParam,
      final App applicationParam) {
    // get() constructs a new builder each time; nothing here is cached.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivityActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Inside initialize, these builder names resolve to the classes declared directly in
    // DaggerAppComponent, not the ones nested inside the activity subcomponents.
    this.fragmentHomeSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder get() {
            return new FragmentHomeSubcomponentBuilder();
          }
        };
    this.fragmentAppListSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder get() {
            return new FragmentAppListSubcomponentBuilder();
          }
        };
    this.fragmentSettingsSubcomponentBuilderProvider =
            new Provider<FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder>() {
              @Override
              public FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder get() {
                return new FragmentSettingsSubcomponentBuilder();
              }
            };
    this.fragmentNotificationDetailSubcomponentBuilderProvider =
            new Provider<FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder>() {
              @Override
              public FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder get() {
                return new FragmentNotificationDetailSubcomponentBuilder();
              }
            };
    this.notificationListenerSubcomponentBuilderProvider =
            new Provider<ServiceModule_NotificationListenerService.NotificationListenerSubcomponent.Builder>() {
              @Override
              public ServiceModule_NotificationListenerService.NotificationListenerSubcomponent.Builder get() {
                return new NotificationListenerSubcomponentBuilder();
              }
            };
    // DoubleCheck caches the first value its delegate returns. The interceptor, like every other
    // DoubleCheck-wrapped binding here, is created at most once per component, on its first get().
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(apiModuleParam));
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    // Must follow both interceptor assignments, since this factory keeps those two provider
    // fields.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                apiModuleParam, provideInterceptorProvider, provideLoggingInterceptorProvider));
    // Gson has no field dependency, but it must be set before the Retrofit line, which keeps it.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
    // Needs the client and Gson providers, so it comes after both.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                apiModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // Left uncached; a repeated get() would ask DataModule again, using the same cached Retrofit.
    this.provideServicesProvider =
        DataModule_ProvideServicesFactory.create(dataModuleParam, provideRetrofitProvider);
    // Must precede the Context provider, which keeps this one.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider =
        DoubleCheck.provider(
            RoomModule_ProvideContextFactory.create(
                roomModuleParam, applicationProvider));
    // Needs the Context provider. Both DAO providers keep this one, so it must come before them.
    this.provideRoomDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideRoomDatabaseFactory.create(roomModuleParam, provideContextProvider));
    this.provideAppDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideAppDaoFactory.create(
                dataModuleParam, provideRoomDatabaseProvider));
    // Needs the Services and AppDao providers, so it follows both of them.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideRepositoryFactory.create(
                dataModuleParam, provideServicesProvider, provideAppDaoProvider));
    // Needs the cached repository provider; it stays uncached itself.
    this.provideMainInteractorProvider =
        DomainModule_ProvideMainInteractorFactory.create(
            domainModuleParam, provideRepositoryProvider);
    // Depends only on the database provider. It must still precede the MainViewModel factory,
    // which keeps it.
    this.provideNotificationDaoProvider =
            DoubleCheck.provider(
                DataModule_ProvideNotificationDaoFactory.create(
                        dataModuleParam, provideRoomDatabaseProvider));
    // This factory takes the interactor and both DAO providers, so it must come after all three.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideMainInteractorProvider,
                provideAppDaoProvider,
                provideNotificationDaoProvider);
    // builder(1) sizes the map for its single entry. The raw cast lets Provider<MainViewModel>
    // stand in as Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .build();
    // Built over the map provider, so it must follow it. Injectors below call
    // viewModelFactoryProvider.get(), and all of them receive this one cached instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Has no field dependency; it only has to be set before any FragmentHome injection runs.
    this.provideBilingHelperProvider =
            DoubleCheck.provider(DomainModule_ProvideBilingHelperFactory.create(domainModuleParam));
  }
  
  /**
   * Writes the activity injector into the App through its members injector and returns the same
   * App.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * seedInstance stores the activity, and build() checks that it was stored before creating the
   * subcomponent.
   */
  private final class MainActivityActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity throws NullPointerException here, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivityActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The constructor does not keep the activity, because inject receives the instance again.
   */
  private final class MainActivityActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivityActivitySubcomponentImpl(MainActivity activity) {}


    /**
     * Holds the same seven entries as the component-level map and reads the outer provider fields.
     * Fragment lookups from this activity therefore reach the builders declared directly in
     * DaggerAppComponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
            .put(FragmentHome.class, (Provider) fragmentHomeSubcomponentBuilderProvider)
            .put(FragmentAppList.class, (Provider) fragmentAppListSubcomponentBuilderProvider)
              .put(FragmentSettings.class, (Provider) fragmentSettingsSubcomponentBuilderProvider)
            .put(FragmentNotificationDetail.class, (Provider) fragmentNotificationDetailSubcomponentBuilderProvider)
            .put(NotificationListener.class, (Provider) notificationListenerSubcomponentBuilderProvider)
            .build();
    }

    /**
     * A new fragment injector is built each time the activity is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets two members on the activity: the shared cached ViewModelFactory and a fresh fragment
     * dispatcher. It returns the same activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Sets only the shared ViewModelFactory, through the bottom-sheet base injector.
     */
    private final class FragmentNotificationDetailSubcomponentImpl
        implements FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent {
      private FragmentNotificationDetailSubcomponentImpl(FragmentNotificationDetail detail) {}

      @Override
      public void inject(FragmentNotificationDetail detail) {
        injectFragmentNotificationDetail(detail);
      }

      private FragmentNotificationDetail injectFragmentNotificationDetail(FragmentNotificationDetail instance) {
        BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null seed throws NullPointerException. build() without a seed throws
     * IllegalStateException.
     */
    private final class FragmentNotificationDetailSubcomponentBuilder
        extends FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder {
      private FragmentNotificationDetail seedInstance;

      @Override
      public void seedInstance(FragmentNotificationDetail instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentNotificationDetail.class);
        return new FragmentNotificationDetailSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets the ViewModelFactory through the BaseFragment injector, not the bottom-sheet one.
     */
    private final class FragmentSettingsSubcomponentImpl
        implements FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent {
      private FragmentSettingsSubcomponentImpl(FragmentSettings settings) {}

      @Override
      public void inject(FragmentSettings settings) {
        injectFragmentSettings(settings);
      }

      private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed and check rules as the other builders: a null seed or a missing seed makes the
     * call throw.
     */
    private final class FragmentSettingsSubcomponentBuilder
        extends FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder {
      private FragmentSettings seedInstance;

      @Override
      public void seedInstance(FragmentSettings instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentSettings.class);
        return new FragmentSettingsSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets the ViewModelFactory through the bottom-sheet base injector.
     */
    private final class FragmentAppListSubcomponentImpl
        implements FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent {
      private FragmentAppListSubcomponentImpl(FragmentAppList list) {}

      @Override
      public void inject(FragmentAppList list) {
        injectFragmentAppList(list);
      }

      private FragmentAppList injectFragmentAppList(FragmentAppList instance) {
        BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stores a non-null FragmentAppList and refuses to build without it.
     */
    private final class FragmentAppListSubcomponentBuilder
        extends FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder {
      private FragmentAppList seedInstance;

      @Override
      public void seedInstance(FragmentAppList instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentAppList.class);
        return new FragmentAppListSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets two members on FragmentHome, the ViewModelFactory and the BilingHelper.
     */
    private final class FragmentHomeSubcomponentImpl
        implements FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent {
      private FragmentHomeSubcomponentImpl(FragmentHome home) {}

      @Override
      public void inject(FragmentHome home) {
        injectFragmentHome(home);
      }

      /**
       * Both values come from cached providers, so every home fragment receives the same two
       * objects.
       */
      private FragmentHome injectFragmentHome(FragmentHome instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        FragmentHome_MembersInjector.injectBilingHelper(
            instance, provideBilingHelperProvider.get());
        return instance;
      }
    }

    /**
     * A null seed throws NullPointerException, and build() without a seed throws
     * IllegalStateException.
     */
    private final class FragmentHomeSubcomponentBuilder
        extends FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder {
      private FragmentHome seedInstance;

      @Override
      public void seedInstance(FragmentHome instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentHome.class);
        return new FragmentHomeSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * Mirrors the main activity subcomponent: same seven-entry map, and the same two members set on
   * the activity.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
              .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
              .put(FragmentHome.class, (Provider) fragmentHomeSubcomponentBuilderProvider)
              .put(FragmentAppList.class, (Provider) fragmentAppListSubcomponentBuilderProvider)
              .put(FragmentSettings.class, (Provider) fragmentSettingsSubcomponentBuilderProvider)
              .put(FragmentNotificationDetail.class, (Provider) fragmentNotificationDetailSubcomponentBuilderProvider)
              .put(NotificationListener.class, (Provider) notificationListenerSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new fragment injector and map are built on each splash injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the shared ViewModelFactory and a fresh fragment dispatcher, then returns the same
     * activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Injects only the shared ViewModelFactory, through the bottom-sheet base injector.
     */
    private final class FragmentNotificationDetailSubcomponentImpl
        implements FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent {
      private FragmentNotificationDetailSubcomponentImpl(FragmentNotificationDetail detail) {}

      @Override
      public void inject(FragmentNotificationDetail detail) {
        injectFragmentNotificationDetail(detail);
      }

      private FragmentNotificationDetail injectFragmentNotificationDetail(FragmentNotificationDetail instance) {
        BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Keeps the seeded fragment and builds only after the seed is set.
     */
    private final class FragmentNotificationDetailSubcomponentBuilder
        extends FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder {
      private FragmentNotificationDetail seedInstance;

      @Override
      public void seedInstance(FragmentNotificationDetail instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentNotificationDetail.class);
        return new FragmentNotificationDetailSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Uses the BaseFragment injector for the ViewModelFactory.
     */
    private final class FragmentSettingsSubcomponentImpl
        implements FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent {
      private FragmentSettingsSubcomponentImpl(FragmentSettings settings) {}

      @Override
      public void inject(FragmentSettings settings) {
        injectFragmentSettings(settings);
      }

      private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null seed throws NullPointerException, and an unseeded build() throws
     * IllegalStateException.
     */
    private final class FragmentSettingsSubcomponentBuilder
        extends FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder {
      private FragmentSettings seedInstance;

      @Override
      public void seedInstance(FragmentSettings instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentSettings.class);
        return new FragmentSettingsSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the ViewModelFactory through the bottom-sheet base injector.
     */
    private final class FragmentAppListSubcomponentImpl
        implements FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent {
      private FragmentAppListSubcomponentImpl(FragmentAppList list) {}

      @Override
      public void inject(FragmentAppList list) {
        injectFragmentAppList(list);
      }

      private FragmentAppList injectFragmentAppList(FragmentAppList instance) {
        BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Keeps a non-null FragmentAppList and builds only once it is set.
     */
    private final class FragmentAppListSubcomponentBuilder
        extends FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder {
      private FragmentAppList seedInstance;

      @Override
      public void seedInstance(FragmentAppList instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentAppList.class);
        return new FragmentAppListSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets the cached ViewModelFactory and the cached BilingHelper on the home fragment.
     */
    private final class FragmentHomeSubcomponentImpl
        implements FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent {
      private FragmentHomeSubcomponentImpl(FragmentHome home) {}

      @Override
      public void inject(FragmentHome home) {
        injectFragmentHome(home);
      }

      private FragmentHome injectFragmentHome(FragmentHome instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        FragmentHome_MembersInjector.injectBilingHelper(
            instance, provideBilingHelperProvider.get());
        return instance;
      }
    }

    /**
     * Same rules as the other builders: a non-null seed is required before build().
     */
    private final class FragmentHomeSubcomponentBuilder
        extends FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder {
      private FragmentHome seedInstance;

      @Override
      public void seedInstance(FragmentHome instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FragmentHome.class);
        return new FragmentHomeSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * fragmentHomeSubcomponentBuilderProvider returns this builder, so each FragmentHome lookup
   * through any map here lands on this class.
   */
  private final class FragmentHomeSubcomponentBuilder
          extends FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent.Builder {
    private FragmentHome seedInstance;

    @Override
    public void seedInstance(FragmentHome instance) {
      // A null fragment throws NullPointerException immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent build() {
      // Throws IllegalStateException if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FragmentHome.class);
      return new FragmentHomeSubcomponentImpl(seedInstance);
    }
  }

  private final class FragmentHomeSubcomponentImpl
          implements FragmentModule_ContributeFragmentHome.FragmentHomeSubcomponent {
    /**
     * The constructor does not keep the fragment, because inject receives it again.
     */
    private FragmentHomeSubcomponentImpl(FragmentHome home) {}

    @Override
    public void inject(FragmentHome home) {
      injectFragmentHome(home);
    }

    /**
     * Writes the shared ViewModelFactory first and then the shared BilingHelper. It returns the
     * same fragment.
     */
    private FragmentHome injectFragmentHome(FragmentHome instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      FragmentHome_MembersInjector.injectBilingHelper(
              instance, provideBilingHelperProvider.get());
      return instance;
    }
  }

  /**
   * fragmentAppListSubcomponentBuilderProvider returns this builder; it requires a non-null seed
   * before build().
   */
  private final class FragmentAppListSubcomponentBuilder
      extends FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent.Builder {
    private FragmentAppList seedInstance;

    @Override
    public void seedInstance(FragmentAppList instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAppList.class);
      return new FragmentAppListSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The subcomponent the app list builder produces; it does not keep the fragment.
   */
  private final class FragmentAppListSubcomponentImpl
      implements FragmentModule_ContributeFragmentAppList.FragmentAppListSubcomponent {
    private FragmentAppListSubcomponentImpl(FragmentAppList list) {}

    @Override
    public void inject(FragmentAppList list) {
      injectFragmentAppList(list);
    }

    /**
     * Sets only the cached ViewModelFactory, through the bottom-sheet base injector.
     */
    private FragmentAppList injectFragmentAppList(FragmentAppList instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  /**
   * fragmentSettingsSubcomponentBuilderProvider returns this builder. A null seed or a missing
   * seed makes the call throw.
   */
  private final class FragmentSettingsSubcomponentBuilder
          extends FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent.Builder {
    private FragmentSettings seedInstance;

    @Override
    public void seedInstance(FragmentSettings instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSettings.class);
      return new FragmentSettingsSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The subcomponent for FragmentSettings; it does not keep the fragment passed to its
   * constructor.
   */
  private final class FragmentSettingsSubcomponentImpl
          implements FragmentModule_ContributeFragmentSettings.FragmentSettingsSubcomponent {
    private FragmentSettingsSubcomponentImpl(FragmentSettings settings) {}

    @Override
    public void inject(FragmentSettings settings) {
      injectFragmentSettings(settings);
    }

    /**
     * Sets only the cached ViewModelFactory, through the BaseFragment injector.
     */
    private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
              instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  /**
   * fragmentNotificationDetailSubcomponentBuilderProvider returns this builder; it checks the seed
   * the same way as the others.
   */
  private final class FragmentNotificationDetailSubcomponentBuilder
          extends FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent.Builder {
    private FragmentNotificationDetail seedInstance;

    @Override
    public void seedInstance(FragmentNotificationDetail instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentNotificationDetail.class);
      return new FragmentNotificationDetailSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The subcomponent for FragmentNotificationDetail; the constructor ignores its argument.
   */
  private final class FragmentNotificationDetailSubcomponentImpl
          implements FragmentModule_ContributeFragmentNotificationDetail.FragmentNotificationDetailSubcomponent {
    private FragmentNotificationDetailSubcomponentImpl(FragmentNotificationDetail detail) {}

    @Override
    public void inject(FragmentNotificationDetail detail) {
      injectFragmentNotificationDetail(detail);
    }

    /**
     * Sets only the shared ViewModelFactory, through the bottom-sheet base injector.
     */
    private FragmentNotificationDetail injectFragmentNotificationDetail(FragmentNotificationDetail instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(
              instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  /**
   * notificationListenerSubcomponentBuilderProvider returns this builder; a non-null listener must
   * be seeded before build().
   */
  private final class NotificationListenerSubcomponentBuilder
          extends ServiceModule_NotificationListenerService.NotificationListenerSubcomponent.Builder {
    private NotificationListener seedInstance;

    @Override
    public void seedInstance(NotificationListener instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceModule_NotificationListenerService.NotificationListenerSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationListener.class);
      return new NotificationListenerSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The constructor ignores the listener, and inject returns without setting any of its members.
   */
  private final class NotificationListenerSubcomponentImpl
          implements ServiceModule_NotificationListenerService.NotificationListenerSubcomponent {
    private NotificationListenerSubcomponentImpl(NotificationListener listener) {}

    @Override
    public void inject(NotificationListener listener) {
    }
  }

  /**
   * Holds the App and the four modules until build(). Of these fields, only application is set
   * from outside in this class.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private App application;

    private DataModule dataModule;

    private DomainModule domainModule;

    private RoomModule roomModule;

    @Override
    public Builder application(App app) {
      // A null App throws NullPointerException here; the method returns this so calls can be
      // chained.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each module left unset gets a new default instance, so the component always receives four
      // non-null modules.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // With the modules filled in, build() fails only when application(...) was never called, and
      // then throws IllegalStateException.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Argument order must match the constructor: domain, data, api, room, then the App.
      return new DaggerAppComponent(domainModule, dataModule, apiModule, roomModule, application);
    }
  }

}
