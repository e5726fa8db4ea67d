/*
 * Builds the sign-up view model and its dependency chain from fourteen dependencies supplied by
 * the caller. A caller gets a builder from factory(), passes the dependencies to create(), and
 * then calls createPresenter() on the returned component. The component stores the dependencies
 * and sets up its providers once. Each createPresenter() call then assembles a new SignUpViewModel
 * on top of a new SignUpRepositoryImpl, SignUpInteractor, GoatApiClient, SMS verification
 * repository and terms store. Only the GoatApiService and the analytics tracker are cached, so
 * every view model that one component instance produces shares them.
 */
package com.zenvavex.goat.credentials.signup;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.api.GoatApiService;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.libs.ConfigFactory;
import com.zenvavex.goat.base.libs.MParticleAnalyticsTracker;
import com.zenvavex.goat.cookie.persistor.CookieJarProvider;
import com.zenvavex.goat.countries.repo.CountryRepositoryProvider;
import com.zenvavex.goat.credentials.domain.SignUpInteractor;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.dagger.ApiServiceModule;
import com.zenvavex.goat.dagger.GoatApiServiceFactory;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.navigation.NavigationLocation;
import com.nortevan.signup.SignUpNavigator;
import com.nortevan.signup.SignUpViewModel;
import com.nortevan.sms.verification.SMSVerificationApiComponent;
import com.nortevan.sms.verification.SMSVerificationRepositoryImpl;
import com.nortevan.termsprivacy.SharedPrefsTermsPrivacyStore;
import com.nortevan.termsprivacy.TermsPrivacyStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Dagger wiring for the sign-up screen. */
public final class DaggerSignUpComponent {
  /**
   * Returns a new builder on each call. The builder holds no state, and no component exists until
   * create() is called.
   */
  public static SignUpComponent.ComponentBuilder factory() {
    return new DaggerSignUpComponent.ComponentBuilderImpl();
  }

  private static final class ComponentBuilderImpl implements SignUpComponent.ComponentBuilder {
    /**
     * Checks thirteen of the fourteen arguments with Preconditions.checkNotNull, which throws
     * NullPointerException on null. navigation is not checked and is forwarded as given, so a null
     * location reaches SignUpViewModel when createPresenter runs. A fresh ApiServiceModule is made
     * for each component, so separately built components do not share the cached API service.
     */
    @Override
    public SignUpComponent create(SignUpNavigator signUpFlow, NavigationLocation navigation,
        FeatureFlagComponent featureFlags, AndroidDependencies inject,
        SharedPrefsComponentProvider sharedPrefs, CurrencyRepoProvider currencyRepo,
        AppConfig config, ApiConfig apiComponent,
        PromoCodeRepositoryProvider regionalSettings,
        CookieJarProvider cookiePersistor, RegionDependencies regionSettings,
        SMSVerificationApiComponent smsVerification, UserRepoComponent userRepoComponent,
        CountryRepositoryProvider countryProvider) {
      Preconditions.checkNotNull(signUpFlow);
      Preconditions.checkNotNull(featureFlags);
      Preconditions.checkNotNull(inject);
      Preconditions.checkNotNull(sharedPrefs);
      Preconditions.checkNotNull(currencyRepo);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(apiComponent);
      Preconditions.checkNotNull(regionalSettings);
      Preconditions.checkNotNull(cookiePersistor);
      Preconditions.checkNotNull(regionSettings);
      Preconditions.checkNotNull(smsVerification);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(countryProvider);
      // Arguments are passed in the constructor's order, not create's. regionalSettings (a
      // PromoCodeRepositoryProvider) and regionSettings (RegionDependencies) are different types
      // and go to different constructor slots.
      return new DaggerSignUpComponent.SignupComponentImpl(new ApiServiceModule(), regionalSettings, featureFlags, config, currencyRepo, inject, apiComponent, cookiePersistor, sharedPrefs, regionSettings, userRepoComponent, smsVerification, countryProvider, signUpFlow, navigation);
    }
  }

  /**
   * Keeps the dependencies needed at build time as final fields. The providers are non-final
   * fields that initProviders assigns once during construction.
   */
  private static final class SignupComponentImpl implements SignUpComponent {
    private final DaggerSignUpComponent.SignupComponentImpl self = this;

    private final ApiConfig apiComponent;

    private final CookieJarProvider cookiePersistor;

    private final UserRepoComponent userRepo;

    private final SharedPrefsComponentProvider sharedPrefs;

    private final RegionDependencies regionalSettings;

    private final CurrencyRepoProvider currencyRepo;

    private final SMSVerificationApiComponent smsVerification;

    private final CountryRepositoryProvider countriesRepo;

    private final SignUpNavigator signupFlow;

    private final AndroidDependencies inject;

    private final NavigationLocation navigation;


    /**
     * Builds a new GoatApiClient on each call from the cached API service and from apiComponent's
     * error handler and error converter. checkNotNullFromComponent throws NullPointerException if
     * apiComponent returns null for either one.
     */
    private GoatApiClient createApiClient() {
      return new GoatApiClient(Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()), apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter()));
    }


    private final FeatureFlagComponent featureFlags;


    /**
     * Not cached: each get() asks apiComponent for Retrofit again. In this class it is only handed
     * to GoatApiServiceFactory.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the service and every later call, from any
     * createApiClient, returns that same instance.
     */
    private Provider<GoatApiService> apiServiceProvider;

    /**
     * This provider and the next two read the base URL, config key and config value from AppConfig
     * on every get(). Together they feed ConfigFactory.
     */
    private Provider<String> baseUrlProvider;

    private Provider<String> configKeyProvider;

    private Provider<String> configValueProvider;

    /**
     * Nothing in this class reads it directly; the component only reaches it through
     * tokenProvider, which caches its result.
     */
    private Provider<MParticleAnalyticsTracker> keyProvider;

    private Provider<AnalyticsTracker> tokenProvider;

    /**
     * Runs once, from the constructor. The RetrofitProvider and the three String providers built
     * here read ApiConfig and AppConfig only when get() is called, not at this point.
     */
    private void initProviders(ApiServiceModule apiServiceModule,
        PromoCodeRepositoryProvider regionalSettings, FeatureFlagComponent featureFlags,
        AppConfig config, CurrencyRepoProvider currencyRepo, AndroidDependencies inject,
        ApiConfig apiComponent, CookieJarProvider cookiePersistor,
        SharedPrefsComponentProvider sharedPrefs, RegionDependencies regionSettings,
        UserRepoComponent userRepoComponent, SMSVerificationApiComponent smsVerification,
        CountryRepositoryProvider countryProvider, SignUpNavigator signUpFlow,
        NavigationLocation navigation) {

      this.retrofitProvider = new RetrofitProvider(apiComponent);

      // Must follow the assignment of retrofitProvider, because that field is passed in here. In
      // the reverse order a null would be handed to the factory.
      this.apiServiceProvider = DoubleCheck.provider(GoatApiServiceFactory.create(apiServiceModule, retrofitProvider));

      this.baseUrlProvider = new BaseUrlProvider(config);

      this.configKeyProvider = new ConfigKeyProvider(config);

      this.configValueProvider = new ConfigValueProvider(config);

      // Must come after the three String providers are assigned, since it receives all of them.
      this.keyProvider = ConfigFactory.create(baseUrlProvider, configKeyProvider, configValueProvider);

      // The raw Provider cast lets the MParticleAnalyticsTracker provider be stored as a
      // Provider<AnalyticsTracker>. DoubleCheck keeps the first tracker built, so every
      // SignUpInteractor from this component receives the same one.
      this.tokenProvider = DoubleCheck.provider((Provider) keyProvider);
    }

    /**
     * Wraps inject's preferences in a new SharedPrefsTermsPrivacyStore on each call. If the
     * preferences come back null, it throws NullPointerException.
     */
    private TermsPrivacyStore createTermsPrivacy() {
      return new SharedPrefsTermsPrivacyStore(Preconditions.checkNotNullFromComponent(inject.getPreferences()));
    }

    /**
     * Creates a new repository on each call from the SMS API, using the same error handler and
     * converter that createApiClient uses.
     */
    private SMSVerificationRepositoryImpl createSmsVerification(
        ) {
      return new SMSVerificationRepositoryImpl(Preconditions.checkNotNullFromComponent(smsVerification.getApi()), Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter()));
    }

    /**
     * Assembles the interactor from a fresh API client, the cookie jar, user cache, shared
     * preferences, region interactor and region repository, the cached tracker and the currency
     * repository. Java evaluates the arguments left to right, so the first one found null stops
     * the build with NullPointerException.
     */
    private SignUpInteractor createCredentials() {
      return new SignUpInteractor(createApiClient(), Preconditions.checkNotNullFromComponent(cookiePersistor.getCookieJar()), Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), Preconditions.checkNotNullFromComponent(sharedPrefs.getSharedPrefs()), Preconditions.checkNotNullFromComponent(regionalSettings.getRegionInteractor()), Preconditions.checkNotNullFromComponent(regionalSettings.getRepository()), tokenProvider.get(), Preconditions.checkNotNullFromComponent(currencyRepo.getCurrencyRepo()));
    }

    /**
     * Builds the repository on top of createCredentials() and createSmsVerification().
     * regionalSettings.getRepository() is called here and again inside createCredentials, so it is
     * fetched twice per build.
     */
    private SignUpRepositoryImpl createSignupInteractor() {
      return new SignUpRepositoryImpl(createCredentials(), Preconditions.checkNotNullFromComponent(regionalSettings.getRepository()), createSmsVerification(), Preconditions.checkNotNullFromComponent(countriesRepo.getCountriesRepository()));
    }

    /**
     * Each call returns a new SignUpViewModel with its own repository chain. signupFlow and
     * navigation are passed on as received, and the feature flag manager is fetched from
     * featureFlags on every call.
     */
    @Override
    public SignUpViewModel createPresenter() {
      return new SignUpViewModel(createSignupInteractor(), signupFlow, Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()), createTermsPrivacy(), navigation);
    }

    private SignupComponentImpl(ApiServiceModule apiServiceModule,
        PromoCodeRepositoryProvider regionalSettings, FeatureFlagComponent featureFlags,
        AppConfig config, CurrencyRepoProvider currencyRepo, AndroidDependencies inject,
        ApiConfig apiComponent, CookieJarProvider cookiePersistor,
        SharedPrefsComponentProvider sharedPrefs, RegionDependencies regionSettings,
        UserRepoComponent userRepoComponent, SMSVerificationApiComponent smsVerification,
        CountryRepositoryProvider countryProvider, SignUpNavigator signUpFlow,
        NavigationLocation navigation) {

      this.apiComponent = apiComponent;
      this.cookiePersistor = cookiePersistor;
      this.userRepo = userRepoComponent;
      this.sharedPrefs = sharedPrefs;
      // The field regionalSettings takes the RegionDependencies argument regionSettings, not the
      // PromoCodeRepositoryProvider parameter named regionalSettings. Because of this,
      // getRegionInteractor and getRepository are called on RegionDependencies.
      this.regionalSettings = regionSettings;
      this.currencyRepo = currencyRepo;
      this.smsVerification = smsVerification;
      this.countriesRepo = countryProvider;
      this.signupFlow = signUpFlow;
      this.featureFlags = featureFlags;
      this.inject = inject;
      this.navigation = navigation;

      // Receives the constructor arguments rather than the fields. Among them are config and
      // apiServiceModule, which are used only to build providers and are not stored.
      initProviders(apiServiceModule, regionalSettings, featureFlags, config, currencyRepo, inject, apiComponent, cookiePersistor, sharedPrefs, regionSettings, userRepoComponent, smsVerification, countryProvider, signUpFlow, navigation);
    }

    /**
     * Calls api.getRetrofit() on every get() without caching. A null result throws
     * NullPointerException at that call.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig api;

      RetrofitProvider(ApiConfig api) {
        this.api = api;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(api.getRetrofit());
      }
    }

    /**
     * Reads getBaseUrl() anew on every get(). A null value fails at that call, not when the
     * provider is built.
     */
    private static final class BaseUrlProvider implements Provider<String> {
      private final AppConfig config;

      BaseUrlProvider(AppConfig config) {
        this.config = config;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(config.getBaseUrl());
      }
    }

    /**
     * Same pattern as above, for getConfigKey().
     */
    private static final class ConfigKeyProvider implements Provider<String> {
      private final AppConfig config;

      ConfigKeyProvider(AppConfig config) {
        this.config = config;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(config.getConfigKey());
      }
    }

    /**
     * Same pattern as above, for getConfigValue().
     */
    private static final class ConfigValueProvider implements Provider<String> {
      private final AppConfig config;

      ConfigValueProvider(AppConfig config) {
        this.config = config;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(config.getConfigValue());
      }
    }
  }
}
