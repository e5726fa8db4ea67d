/*
 * Assembles the sign-in presenter from collaborators supplied by the caller. The component stores
 * them and, during construction, wires a short chain of providers. Context and auth prefs feed an
 * AppSharedPrefs factory, and DoubleCheck wraps that factory so the app preferences object is
 * created once per component. Each createPresenter call then builds a new interactor, use case,
 * SMS verification repository and terms store. All of them share that one preferences instance.
 */
package com.zenvavex.goat.credentials.signin;

import android.content.Context;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.interactor.SignInInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.mparticle.interactor.android.MParticleEventLogger;
import com.nortevan.mparticle.interactor.android.MParticleTracker;
import com.nortevan.navigation.NavigationLocation;
import com.nortevan.signin.SignInNavigator;
import com.nortevan.signin.SignInPresenter;
import com.nortevan.sms.verification.SMSVerificationApiComponent;
import com.nortevan.sms.verification.SMSVerificationRepositoryImpl;
import com.nortevan.termsprivacy.SharedPrefsTermsPrivacyStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Creates the DI component for the signIn scope. This is used internally as part of the
 * Dagger DI setup.
 */
public final class SignInComponentFactory {
  public static SignInComponent.Builder builder() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements SignInComponent.Builder {
    @Override
    public SignInComponent build(SignInNavigator signInView,
        NavigationLocation navigationRouter, UserRepoComponent userRepository,
        FeatureFlagComponent featureFlagComponent,
        ConsumerSegmentProvider consumerSegmentComponent,
        SharedPrefsComponentProvider sharedPrefsModule,
        AndroidDependencies androidComponent, ApiConfig apiComponent,
        PromoCodeRepositoryProvider promoCodeComponent,
        RegionDependencies regionalSettingsRepository,
        SMSVerificationApiComponent smsVerificationComponent) {
      // Each checked argument must be non-null, or creation fails here before any provider is
      // wired.
      Preconditions.checkNotNull(signInView);
      Preconditions.checkNotNull(userRepository);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(consumerSegmentComponent);
      Preconditions.checkNotNull(sharedPrefsModule);
      Preconditions.checkNotNull(androidComponent);
      Preconditions.checkNotNull(apiComponent);
      Preconditions.checkNotNull(promoCodeComponent);
      Preconditions.checkNotNull(regionalSettingsRepository);
      Preconditions.checkNotNull(smsVerificationComponent);
      // Arguments are passed in the order of ComponentImpl's constructor, which differs from
      // build's parameter order.
      return new ComponentImpl(userRepository, androidComponent, sharedPrefsModule, featureFlagComponent, consumerSegmentComponent, apiComponent, promoCodeComponent, regionalSettingsRepository, smsVerificationComponent, signInView, navigationRouter);
    }
  }

  private static final class ComponentImpl implements SignInComponent {
    private final ComponentImpl componentImpl = this;

    private final UserRepoComponent userRepository;

    private final SharedPrefsComponentProvider sharedPrefsModule;

    private final RegionDependencies regionalSettingsRepository;

    private final SMSVerificationApiComponent smsVerificationComponent;

    private final ApiConfig apiComponent;

    private final SignInNavigator signInView;

    private final FeatureFlagComponent featureFlagComponent;

    private final ConsumerSegmentProvider consumerSegmentComponent;

    private final AndroidDependencies androidComponent;

    private final NavigationLocation navigationRouter;

    /**
     * Set once in initialize; on each get it reads the context from the Android component.
     */
    private Provider<Context> contextProvider;

    /**
     * Set once in initialize; on each get it reads AuthPrefs from the shared prefs module.
     */
    private Provider<AuthPrefs> sharedPrefsProvider;

    /**
     * Built from the context and auth prefs providers above, and not memoized on its own.
     */
    private Provider<AppSharedPrefs> preferencesProvider;

    /**
     * The same factory wrapped in DoubleCheck, so the first get creates the preferences object and
     * later gets return it. Every sign-in interactor from this component uses this instance.
     */
    private Provider<AppPrefs> preferencesStoreProvider;

    private void initialize(final UserRepoComponent userRepositoryParam,
        final AndroidDependencies androidComponentParam,
        final SharedPrefsComponentProvider sharedPrefsModuleParam,
        final FeatureFlagComponent featureFlagComponentParam,
        final ConsumerSegmentProvider consumerSegmentComponentParam,
        final ApiConfig apiComponentParam, final PromoCodeRepositoryProvider promoCodeComponentParam,
        final RegionDependencies regionalSettingsRepositoryParam,
        final SMSVerificationApiComponent smsVerificationComponentParam,
        final SignInNavigator signInViewParam, final NavigationLocation navigationRouterParam) {
      // Order matters: the context and auth prefs providers must exist before the factory that
      // reads them is created, and that factory must exist before it is wrapped.
      this.contextProvider = new ContextProvider(androidComponentParam);
      this.sharedPrefsProvider = new SharedPrefsProvider(sharedPrefsModuleParam);
      this.preferencesProvider = AppSharedPrefsFactory.create(this.contextProvider, sharedPrefsProvider);
      // DoubleCheck memoizes the first result in a thread-safe way, which gives the preferences
      // their per-component lifetime.
      this.preferencesStoreProvider = dagger.internal.DoubleCheck.provider((Provider) preferencesProvider);
    }

    private SignInInteractorImpl signInInteractor() {
      // Only the app preferences come from the memoized provider. The user repository, user cache,
      // auth prefs and region interactor are fetched from their components on each call, and any
      // null among them throws. A new tracker and a new event logger are made for each interactor.
      return new SignInInteractorImpl(Preconditions.checkNotNullFromComponent(userRepository.getUserRepository()), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(sharedPrefsModule.getSharedPrefs()), preferencesStoreProvider.get(), Preconditions.checkNotNullFromComponent(regionalSettingsRepository.getRegionInteractor()), new MParticleTracker(), new MParticleEventLogger());
    }

    private SharedPrefsTermsPrivacyStore termsPrivacyInteractor() {
      // Terms and privacy state is read from the Android component's preferences object, not from
      // preferencesStoreProvider.
      return new SharedPrefsTermsPrivacyStore(Preconditions.checkNotNullFromComponent(androidComponent.getPreferences()));
    }

    private SMSVerificationRepositoryImpl smsVerificationInteractor() {
      // Combines the SMS API with the API config's error handler and error converter, and throws
      // if any of them comes back null.
      return new SMSVerificationRepositoryImpl(Preconditions.checkNotNullFromComponent(smsVerificationComponent.getApi()), Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter()));
    }

    private SignInRepositoryImpl signInUseCase() {
      // Each use case gets a new sign-in interactor and a new SMS verification repository, plus
      // the region selection interactor fetched from its component, so one createPresenter call
      // makes one of each.
      return new SignInRepositoryImpl(signInInteractor(), Preconditions.checkNotNullFromComponent(regionalSettingsRepository.getSelectRegionInteractor()), smsVerificationInteractor());
    }

    @Override
    public SignInPresenter createPresenter() {
      // Each call yields an independent presenter. Feature flags and the consumer segment
      // repository come from their components, and navigationRouter is passed in as given.
      return new SignInPresenter(signInUseCase(), signInView, Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(consumerSegmentComponent.getConsumerSegmentRepository()), termsPrivacyInteractor(), navigationRouter);
    }

    private ComponentImpl(UserRepoComponent userRepositoryParam,
        AndroidDependencies androidComponentParam,
        SharedPrefsComponentProvider sharedPrefsModuleParam,
        FeatureFlagComponent featureFlagComponentParam,
        ConsumerSegmentProvider consumerSegmentComponentParam, ApiConfig apiComponentParam,
        PromoCodeRepositoryProvider promoCodeComponentParam,
        RegionDependencies regionalSettingsRepositoryParam,
        SMSVerificationApiComponent smsVerificationComponentParam,
        SignInNavigator signInViewParam, NavigationLocation navigationRouterParam) {

      this.userRepository = userRepositoryParam;
      this.sharedPrefsModule = sharedPrefsModuleParam;
      this.regionalSettingsRepository = regionalSettingsRepositoryParam;
      this.smsVerificationComponent = smsVerificationComponentParam;
      this.apiComponent = apiComponentParam;
      this.signInView = signInViewParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.consumerSegmentComponent = consumerSegmentComponentParam;
      this.androidComponent = androidComponentParam;
      this.navigationRouter = navigationRouterParam;
      // initialize runs after the fields are assigned and sets the provider fields, which must be
      // in place before createPresenter is first called.
      initialize(userRepositoryParam, androidComponentParam, sharedPrefsModuleParam, featureFlagComponentParam, consumerSegmentComponentParam, apiComponentParam, promoCodeComponentParam, regionalSettingsRepositoryParam, smsVerificationComponentParam, signInViewParam, navigationRouterParam);

    }

    /**
     * Reads the context only when get is called, not when the provider is constructed.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AndroidDependencies androidComponent;

      ContextProvider(AndroidDependencies androidComponent) {
        this.androidComponent = androidComponent;
      }

      @Override
      public Context get() {
        // Throws if the Android component returns a null context.
        return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
      }
    }

    /**
     * Reads AuthPrefs only when get is called. The same getSharedPrefs call also feeds the sign-in
     * interactor directly.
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
