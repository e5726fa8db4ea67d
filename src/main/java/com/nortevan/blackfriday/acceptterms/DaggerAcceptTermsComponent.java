/*
 * Wires the dependencies for an AcceptTermsPresenter from seven caller-supplied objects. Callers
 * get a Factory from factory(), and its create() null-checks every argument before building an
 * AcceptTermsComponentImpl. That constructor stores the objects, then initialize() builds a
 * provider chain from the Android context and auth prefs to one cached AppPrefs. Each
 * createPresenter() call makes a new presenter with a fresh AcceptTermsInteractorImpl and
 * RaffleApiRepository. It pulls the service, error handler, error converter, dispatcher provider
 * and analytics listener from the stored components and reuses the single AppPrefs instance.
 */
package com.nortevan.blackfriday.acceptterms;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.nortevan.blackfriday.terms.AcceptTermsCoordinator;
import com.nortevan.blackfriday.terms.AcceptTermsPresenter;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.AcceptTermsInteractorImpl;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.raffle.RaffleApiRepository;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Cannot be instantiated; factory() is the only way in.
 */
public final class DaggerAcceptTermsComponent {
  private DaggerAcceptTermsComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call; all state lives in the component it creates.
   */
  public static AcceptTermsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Holds the components passed to create() and builds presenters from them. The AppPrefs provider
   * chain is built once per component.
   */
  private static final class AcceptTermsComponentImpl implements AcceptTermsComponent {
    private final AcceptTermsCoordinator acceptTermsCoordinator;

    private final DispatcherProviderHolder dispatchersComponent;

    private final RaffleApiComponent2 raffleApiComponent;

    private final ApiConfig goatNetworkComponent;

    private final AnalyticsProvider analyticsComponent;

    private final AcceptTermsComponentImpl acceptTermsComponentImpl = this;

    /**
     * This provider and the next three are assigned only in initialize(). The constructor calls
     * initialize(), so all four are non-null once construction finishes.
     */
    private javax.inject.Provider<Context> getContextProvider;

    private javax.inject.Provider<AuthPrefs> getSharedPrefsRepositoryProvider;

    private javax.inject.Provider<AppSharedPrefs> userSharedPreferencesRepositoryImplProvider;

    /**
     * Exposes the AppSharedPrefs object typed as AppPrefs, which is what each presenter receives.
     */
    private javax.inject.Provider<AppPrefs> userSharedPreferencesRepositoryProvider;

    private AcceptTermsComponentImpl(AndroidDependencies androidDependencies,
        DispatcherProviderHolder dispatchersComponentParam,
        SharedPrefsComponentProvider sharedPreferencesRepositoryComponentParam,
        RaffleApiComponent2 raffleApiComponentParam, ApiConfig goatNetworkComponentParam,
        AnalyticsProvider analyticsComponentParam,
        AcceptTermsCoordinator acceptTermsCoordinatorParam) {
      this.acceptTermsCoordinator = acceptTermsCoordinatorParam;
      this.dispatchersComponent = dispatchersComponentParam;
      this.raffleApiComponent = raffleApiComponentParam;
      this.goatNetworkComponent = goatNetworkComponentParam;
      this.analyticsComponent = analyticsComponentParam;
      // Runs after the fields above are assigned; initialize() reads only its parameters.
      initialize(androidDependencies, dispatchersComponentParam, sharedPreferencesRepositoryComponentParam, raffleApiComponentParam, goatNetworkComponentParam, analyticsComponentParam, acceptTermsCoordinatorParam);
    }

    /**
     * Creates a new interactor, with a new RaffleApiRepository, on every call.
     */
    private AcceptTermsInteractorImpl acceptTermsInteractorImpl() {
      return new AcceptTermsInteractorImpl(raffleApiClient());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AndroidDependencies androidDependencies,
        final DispatcherProviderHolder dispatchersComponentParam,
        final SharedPrefsComponentProvider sharedPreferencesRepositoryComponentParam,
        final RaffleApiComponent2 raffleApiComponentParam,
        final ApiConfig goatNetworkComponentParam, final AnalyticsProvider analyticsComponentParam,
        final AcceptTermsCoordinator acceptTermsCoordinatorParam) {
      // Order matters here: both providers must exist before AppSharedPrefsFactory.create receives
      // them.
      this.getContextProvider = new GetContextProvider(androidDependencies);
      this.getSharedPrefsRepositoryProvider = new GetSharedPrefsRepositoryProvider(sharedPreferencesRepositoryComponentParam);
      // Nothing is read yet. The context and auth prefs are fetched only when this factory's get()
      // runs.
      this.userSharedPreferencesRepositoryImplProvider = AppSharedPrefsFactory.create(getContextProvider, getSharedPrefsRepositoryProvider);
      // The raw cast lets the AppSharedPrefs provider serve as an AppPrefs provider. DoubleCheck
      // creates the object on the first get() and returns that same instance for the rest of the
      // component's life.
      this.userSharedPreferencesRepositoryProvider = DoubleCheck.provider((javax.inject.Provider) userSharedPreferencesRepositoryImplProvider);
    }

    /**
     * Each argument comes from a dependency component. If any getter returns null, Preconditions
     * throws a NullPointerException before the repository is built.
     */
    private RaffleApiRepository raffleApiClient() {
      return new RaffleApiRepository(Preconditions.checkNotNullFromComponent(raffleApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    @Override
    public AcceptTermsPresenter createPresenter() {
      // Every call builds a new presenter and interactor, but all presenters from one component
      // share the single cached AppPrefs. The dispatcher provider and analytics listener are
      // null-checked the same way as the repository inputs.
      return new AcceptTermsPresenter(acceptTermsCoordinator, Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()), userSharedPreferencesRepositoryProvider.get(), acceptTermsInteractorImpl(), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    private static final class GetContextProvider implements javax.inject.Provider<Context> {
      private final AndroidDependencies androidComponent;

      GetContextProvider(AndroidDependencies androidComponent) {
        this.androidComponent = androidComponent;
      }

      @Override
      public Context get() {
        // Asks the Android dependencies for the context on every call and throws
        // NullPointerException if it is null.
        return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
      }
    }

    private static final class GetSharedPrefsRepositoryProvider implements javax.inject.Provider<AuthPrefs> {
      private final SharedPrefsComponentProvider sharedPreferencesRepositoryComponent;

      GetSharedPrefsRepositoryProvider(SharedPrefsComponentProvider sharedPreferencesRepositoryComponent) {
        this.sharedPreferencesRepositoryComponent = sharedPreferencesRepositoryComponent;
      }

      @Override
      public AuthPrefs get() {
        // Fetches the auth prefs from the shared-prefs component on each call and rejects null the
        // same way.
        return Preconditions.checkNotNullFromComponent(sharedPreferencesRepositoryComponent.getSharedPrefs());
      }
    }
  }

  /**
   * The stateless implementation that factory() returns.
   */
  private static final class Factory implements AcceptTermsComponent.Factory {
    @Override
    public AcceptTermsComponent create(AcceptTermsCoordinator acceptTermsCoordinator,
        AndroidDependencies androidDependencies,
        DispatcherProviderHolder dispatchersComponentParam,
        SharedPrefsComponentProvider sharedPreferencesRepositoryComponentParam,
        RaffleApiComponent2 raffleApiComponentParam, ApiConfig goatNetworkComponentParam,
        AnalyticsProvider analyticsComponentParam) {
      // Rejects null arguments up front, so a missing dependency fails here rather than when it is
      // first used.
      Preconditions.checkNotNull(acceptTermsCoordinator);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(dispatchersComponentParam);
      Preconditions.checkNotNull(sharedPreferencesRepositoryComponentParam);
      Preconditions.checkNotNull(raffleApiComponentParam);
      Preconditions.checkNotNull(goatNetworkComponentParam);
      Preconditions.checkNotNull(analyticsComponentParam);
      // The coordinator goes last here although it comes first in create(), because the component
      // constructor orders its parameters differently.
      return new AcceptTermsComponentImpl(androidDependencies, dispatchersComponentParam, sharedPreferencesRepositoryComponentParam, raffleApiComponentParam, goatNetworkComponentParam, analyticsComponentParam, acceptTermsCoordinator);
    }
  }
}
