/*
 * Builds the objects behind the pre-boarding screen. createFactory returns a factory whose create
 * rejects a null for any of its five arguments and builds a component that wires its providers
 * once, in its constructor. Small providers wrap the spaces module, the app component and the
 * shared-prefs module, reading the spaces service, error handler, error converter, context or auth
 * prefs on each get. These feed a group repository and an app-prefs object, each wrapped in
 * DoubleCheck so it is built at most once per component and reused by every createPresenter call.
 * The user cache is read again on each call.
 */
package com.nortevan.preboarding;

import android.content.Context;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.GroupRepositoryImpl;
import com.nortevan.spaces.SpacesRequestFactory;
import com.nortevan.spaces.SpacesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PreboardingComponentFactory {
  public static PreBoardingComponent.Factory createFactory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements PreBoardingComponent.Factory {
    @Override
    public PreBoardingComponent create(PreBoardingCoordinator args, AppComponent appComponent,
        com.nortevan.spaces.SpacesServiceProvider spacesModule, UserRepoComponent userRepository,
        SharedPrefsComponentProvider sharedPrefsModule) {
      // Each check throws NullPointerException on a null argument, so a missing module fails while
      // the component is being built.
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(spacesModule);
      Preconditions.checkNotNull(userRepository);
      Preconditions.checkNotNull(sharedPrefsModule);
      return new PreboardingComponentImpl(appComponent, spacesModule, userRepository, sharedPrefsModule, args);
    }
  }

  private static final class PreboardingComponentImpl implements PreBoardingComponent {
    private final PreBoardingCoordinator args;

    private final UserRepoComponent userRepository;

    /**
     * Assigned once in initialize and never replaced, so every createPresenter call reads the same
     * providers.
     */
    private Provider<SpacesService> spacesServiceProvider;

    private Provider<PerimeterXHandler> apiServiceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<GroupRepositoryImpl> spacesRepositoryProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<AuthPrefs> authPrefsProvider;

    private Provider<AppSharedPrefs> appSharedPrefsProvider;

    private Provider<AppPrefs> appPrefsProvider;

    private final PreboardingComponentImpl self = this;

    private PreboardingComponentImpl(AppComponent appComponent,
        com.nortevan.spaces.SpacesServiceProvider spacesModule, UserRepoComponent userRepository,
        SharedPrefsComponentProvider sharedPrefsModule, PreBoardingCoordinator args) {

      this.args = args;
      this.userRepository = userRepository;
      // args and userRepository are set first, but initialize does not read those fields; it only
      // assigns the provider fields.
      initialize(appComponent, spacesModule, userRepository, sharedPrefsModule, args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final com.nortevan.spaces.SpacesServiceProvider spacesModule,
        final UserRepoComponent userRepository, final SharedPrefsComponentProvider sharedPrefsModule,
        final PreBoardingCoordinator args) {
      // The three providers below are assigned first because SpacesRequestFactory.create reads
      // these fields as soon as it is called, and a field not yet assigned would reach it as null.
      this.spacesServiceProvider = new SpacesServiceProvider(spacesModule);
      this.apiServiceProvider = new ApiServiceProvider(appComponent);
      this.errorConverterProvider = new ErrorConverterProvider(appComponent);
      this.spacesRepositoryProvider = SpacesRequestFactory.create(spacesServiceProvider, apiServiceProvider, errorConverterProvider);
      // The raw cast lets a provider of the implementation be stored as a provider of the
      // GroupRepository interface; DoubleCheck builds the repository on the first get and returns
      // that same instance afterwards.
      this.groupRepositoryProvider = DoubleCheck.provider((Provider) spacesRepositoryProvider);
      this.contextProvider = new ContextProvider(appComponent);
      this.authPrefsProvider = new SharedPrefsProvider(sharedPrefsModule);
      // Needs contextProvider and authPrefsProvider set first, because their current field values
      // are passed in.
      this.appSharedPrefsProvider = AppSharedPrefsFactory.create(contextProvider, authPrefsProvider);
      // Wrapped the same way as the group repository, so every presenter from this component
      // shares one AppSharedPrefs instance.
      this.appPrefsProvider = DoubleCheck.provider((Provider) appSharedPrefsProvider);
    }

    @Override
    public PreBoardingStore createPresenter() {
      // The group repository and app prefs come from the cached providers, so the first call
      // builds them and later calls reuse them; the user cache is read and null-checked each time.
      return new PreBoardingStore(groupRepositoryProvider.get(), args, appPrefsProvider.get(), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()));
    }

    /**
     * This nested class has the same simple name as the module type, which is why the module type
     * is written with its full package name.
     */
    private static final class SpacesServiceProvider implements Provider<SpacesService> {
      private final com.nortevan.spaces.SpacesServiceProvider spacesModule;

      SpacesServiceProvider(com.nortevan.spaces.SpacesServiceProvider spacesModule) {
        this.spacesModule = spacesModule;
      }

      @Override
      public SpacesService get() {
        // Reads the service on every get with no caching; a null from the module throws
        // NullPointerException here, when the value is requested, not when the component is built.
        return Preconditions.checkNotNullFromComponent(spacesModule.getSpacesService());
      }
    }

    /**
     * Reads getPxErrorHandler from the app component on every get; nothing is held between calls.
     */
    private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
      private final AppComponent appComponent;

      ApiServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler());
      }
    }

    /**
     * Reads the app component's error converter on every get, throwing NullPointerException if it
     * returns null.
     */
    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final AppComponent appComponent;

      ErrorConverterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
      }
    }

    /**
     * Supplies the app component's Context on every get; AppSharedPrefsFactory receives this
     * provider rather than a Context value.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Returns the module's getSharedPrefs result as AuthPrefs on every get, throwing
     * NullPointerException if that result is null.
     */
    private static final class SharedPrefsProvider implements Provider<AuthPrefs> {
      private final SharedPrefsComponentProvider sharedPrefsModule;

      SharedPrefsProvider(SharedPrefsComponentProvider sharedPrefsModule) {
        this.sharedPrefsModule = sharedPrefsModule;
      }

      @Override
      public AuthPrefs get() {
        return Preconditions.checkNotNullFromComponent(sharedPrefsModule.getSharedPrefs());
      }
    }
  }
}
