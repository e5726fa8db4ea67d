/*
 * Builds the component that creates an EnterDropStore for an EnterDropCoordinator view. The
 * factory null-checks its inputs, and the implementation stores the pieces createPresenter needs.
 * initialize sets up a memoized chain that turns the app context and the shared prefs object into
 * one AppSharedPrefs per component. Each createPresenter call builds a new active-drop repository
 * and order-reservation reader from the services, error handler and converter of the other
 * components. It pairs them with that shared AppSharedPrefs, the feature flag manager and the
 * entry point.
 */
package com.nortevan.enterdrop;

import android.content.Context;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropFetcher;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.orderreservation.OrderReservationApiClient;
import com.nortevan.orderreservation.OrderReservationComponent;
import com.nortevan.orderreservation.OrderReservationReaderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterDropViewComponent {
  public static PresenterComponent.PresenterComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements PresenterComponent.PresenterComponentFactory {
    @Override
    public PresenterComponent create(EnterDropCoordinator view, String entryPoint, AppComponent appComponent,
        ActiveDropApiComponent activeDropComponent, UserRepoComponent userRepoComponent,
        SharedPrefsComponentProvider sharedPrefsComponent,
        OrderReservationComponent orderReservationComponent) {
      // entryPoint is the one argument left unchecked, so a null entry point reaches
      // EnterDropStore as is.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(activeDropComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(sharedPrefsComponent);
      Preconditions.checkNotNull(orderReservationComponent);
      return new PresenterComponentImpl(appComponent, activeDropComponent, userRepoComponent,
          sharedPrefsComponent, orderReservationComponent, view, entryPoint);
    }
  }

  private static final class PresenterComponentImpl implements PresenterComponent {
    /**
     * Reads the Context from the AppComponent on each get and feeds AppSharedPrefsFactory.
     */
    private Provider<Context> contextProvider;

    /**
     * Despite its name, it yields the AuthPrefs taken from the shared prefs component.
     */
    private Provider<AuthPrefs> appPrefsProvider;

    /**
     * Unwrapped AppSharedPrefs factory; the code here reads it only through the memoized
     * authPrefsProvider.
     */
    private Provider<AppSharedPrefs> appSharedPrefsProvider;

    /**
     * Memoized wrapper: the first get builds the AppSharedPrefs, and later calls return that same
     * instance.
     */
    private Provider<AppSharedPrefs> authPrefsProvider;

    private final PresenterComponentImpl presenterComponentImpl = this;

    private final ActiveDropApiComponent activeDropComponent;

    private final AppComponent appComponent;

    private final EnterDropCoordinator view;

    private final OrderReservationComponent orderReservationComponent;

    private final String entryPoint;

    /**
     * Each call builds a new repository around a new ActiveDropRepository; a null from any of the
     * three component getters throws NullPointerException.
     */
    private ActiveDropRepositoryImpl activeDropRepositoryImpl() {
      return new ActiveDropRepositoryImpl(new ActiveDropRepository(
          Preconditions.checkNotNullFromComponent(activeDropComponent.getActiveDropApiService()),
          Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter())));
    }

    /**
     * Returns the repository typed as ActiveDropFetcher, the form EnterDropStore takes as its
     * first argument.
     */
    private ActiveDropFetcher activeDropInteractor() {
      return activeDropRepositoryImpl();
    }

    private void initialize(AppComponent appComponent, ActiveDropApiComponent activeDropComponent,
        UserRepoComponent userRepoComponent, SharedPrefsComponentProvider sharedPrefsComponent,
        OrderReservationComponent orderReservationComponent, EnterDropCoordinator view, String entryPoint) {
      // Both source providers must be set before the next statement, because their current values
      // are handed to AppSharedPrefsFactory.create; unset fields would pass null.
      contextProvider = new GetContextProvider(appComponent);
      appPrefsProvider = new AppPrefsProvider(sharedPrefsComponent);
      // The assignment inside the call stores the raw factory and wraps that same object with
      // DoubleCheck, so both fields refer to one chain.
      authPrefsProvider = DoubleCheck.provider(
          appSharedPrefsProvider = AppSharedPrefsFactory.create(contextProvider, appPrefsProvider));
    }

    /**
     * Argument order here is handler, service, converter, unlike ActiveDropRepository, which takes
     * the service first.
     */
    private OrderReservationApiClient orderReservationApiClient() {
      return new OrderReservationApiClient(
          Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(orderReservationComponent.getApiService()),
          Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    private OrderReservationReaderImpl orderReservationReaderImpl() {
      return new OrderReservationReaderImpl(orderReservationApiClient());
    }

    @Override
    public EnterDropStore createPresenter() {
      // Only the AppSharedPrefs is reused across calls; the fetcher and reader are new on each
      // call. A null feature flag manager throws NullPointerException.
      return new EnterDropStore(activeDropInteractor(), view, authPrefsProvider.get(),
          orderReservationReaderImpl(),
          Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), entryPoint);
    }

    private PresenterComponentImpl(AppComponent appComponent, ActiveDropApiComponent activeDropComponent,
        UserRepoComponent userRepoComponent, SharedPrefsComponentProvider sharedPrefsComponent,
        OrderReservationComponent orderReservationComponent, EnterDropCoordinator view, String entryPoint) {
      // initialize reads only its parameters, while createPresenter and the helper builders read
      // these fields.
      this.activeDropComponent = activeDropComponent;
      this.appComponent = appComponent;
      this.view = view;
      this.orderReservationComponent = orderReservationComponent;
      this.entryPoint = entryPoint;
      initialize(appComponent, activeDropComponent, userRepoComponent, sharedPrefsComponent,
          orderReservationComponent, view, entryPoint);
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      GetContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // A null Context from the AppComponent throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    private static final class AppPrefsProvider implements Provider<AuthPrefs> {
      private final SharedPrefsComponentProvider sharedPrefsComponent;

      AppPrefsProvider(SharedPrefsComponentProvider sharedPrefsComponent) {
        this.sharedPrefsComponent = sharedPrefsComponent;
      }

      @Override
      public AuthPrefs get() {
        // Returns the shared prefs object as AuthPrefs; a null value throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(sharedPrefsComponent.getSharedPrefs());
      }
    }
  }
}
