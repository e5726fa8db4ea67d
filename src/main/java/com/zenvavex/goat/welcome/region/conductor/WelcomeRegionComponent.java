/*
 * Assembles a WelcomeComponent by hand. builder() hands out a Factory whose build rejects any null
 * argument and passes the dependencies to WelcomeRegionComponentImpl, which stores the ones it
 * later reads. Each createPresenter call then builds a WelcomeRegionStore from those fields. It
 * also creates a fresh SelectedRegionStream, UserResultInteractorImpl and
 * SharedPrefsTermsPrivacyStore every time, so no presenter object is cached or shared between
 * calls. Values fetched from the providers go through checkNotNullFromComponent, except
 * appConfig.isConfigEnabled(), so a provider that returns null fails when the presenter is
 * created.
 */
package com.zenvavex.goat.welcome.region.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.welcome.region.presentation.SelectedRegionStream;
import com.zenvavex.goat.welcome.region.presentation.WelcomeNavigator;
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionStore;
import com.nortevan.config.AppConfig;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;
import com.nortevan.termsprivacy.SharedPrefsTermsPrivacyStore;

import dagger.internal.Preconditions;

public final class WelcomeRegionComponent {
    /**
     * Returns a new Factory on each call; Factory holds no state, so one builder behaves the same
     * as another.
     */
    public static WelcomeComponent.Builder builder() {
        return new Factory();
    }

    private static final class Factory implements WelcomeComponent.Builder {
        @Override
        public WelcomeComponent build(WelcomeNavigator welcomeRegionView,
                                      AndroidDependencies androidInjector,
                                      AnalyticsProvider analytics,
                                      FeatureFlagComponent featureFlagStore,
                                      ConsumerSegmentProvider consumerSegment,
                                      UserRepoComponent userRepo,
                                      RegionDependencies regionalSettingsRepo,
                                      CurrencyRepoProvider currencyRepo,
                                      AppConfig appConfig) {
            // Every argument is checked before anything is constructed, so any null makes build
            // throw NullPointerException and no component is returned.
            Preconditions.checkNotNull(welcomeRegionView);
            Preconditions.checkNotNull(androidInjector);
            Preconditions.checkNotNull(analytics);
            Preconditions.checkNotNull(featureFlagStore);
            Preconditions.checkNotNull(consumerSegment);
            Preconditions.checkNotNull(userRepo);
            Preconditions.checkNotNull(regionalSettingsRepo);
            Preconditions.checkNotNull(currencyRepo);
            Preconditions.checkNotNull(appConfig);
            // Arguments are reordered to match the constructor's parameter list, with
            // welcomeRegionView passed last and stored as view.
            return new WelcomeRegionComponentImpl(androidInjector, analytics, userRepo, regionalSettingsRepo,
                    currencyRepo, featureFlagStore, consumerSegment, appConfig, welcomeRegionView);
        }
    }

    /**
     * Holds the dependencies given to build and creates presenter objects from them on demand; it
     * keeps no presenter instance of its own.
     */
    private static final class WelcomeRegionComponentImpl implements WelcomeComponent {
        private final WelcomeRegionComponentImpl self = this;
        private final AndroidDependencies androidInjector;
        private final AnalyticsProvider analytics;
        private final UserRepoComponent userRepo;
        private final RegionDependencies regionalSettingsRepo;
        private final WelcomeNavigator view;
        private final CurrencyRepoProvider currencyRepo;
        private final ConsumerSegmentProvider consumerSegment;
        private final AppConfig appConfig;

        /**
         * Copies the eight dependencies that the factory methods read into final fields; no null
         * checks happen here because the only shown caller, Factory.build, has already rejected
         * nulls.
         */
        private WelcomeRegionComponentImpl(
                AndroidDependencies androidInjector,
                AnalyticsProvider analytics,
                UserRepoComponent userRepo,
                RegionDependencies regionalSettingsRepo,
                CurrencyRepoProvider currencyRepo,
                FeatureFlagComponent featureFlagStore,
                ConsumerSegmentProvider consumerSegment,
                AppConfig appConfig,
                WelcomeNavigator view) {
            this.view = view;
            this.androidInjector = androidInjector;
            this.analytics = analytics;
            this.userRepo = userRepo;
            this.regionalSettingsRepo = regionalSettingsRepo;
            this.currencyRepo = currencyRepo;
            this.consumerSegment = consumerSegment;
            this.appConfig = appConfig;
        }

        @Override
        public void inject(WelcomeController controller) {
        }

        @Override
        public WelcomeRegionStore createPresenter() {
            // Builds a new store per call from the stored view, a fresh region stream, the
            // analytics listener, the currency and consumer-segment repositories, a new
            // terms-privacy store, a scheduler, and the config flag and value. The argument order
            // must match WelcomeRegionStore's constructor, and checkNotNullFromComponent throws if
            // a provider hands back null.
            return new WelcomeRegionStore(view,
                    createRegionPresenter(),
                    Preconditions.checkNotNullFromComponent(analytics.getListener()),
                    Preconditions.checkNotNullFromComponent(currencyRepo.getCurrencyRepo()),
                    Preconditions.checkNotNullFromComponent(consumerSegment.getConsumerSegmentRepository()),
                    provideTermsPrivacy(),
                    ProvidedSchedulerProvider.provideScheduler(),
                    appConfig.isConfigEnabled(),
                    Preconditions.checkNotNullFromComponent(appConfig.getConfigValue()));
        }

        /**
         * Combines the regional-settings repository with a new user interactor; it is called once
         * per createPresenter, so each store gets its own stream.
         */
        private SelectedRegionStream createRegionPresenter() {
            return new SelectedRegionStream(Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getRepository()),
                    provideUserInteractor());
        }

        /**
         * Wraps the user repository, checked for null, in a new interactor on every call.
         */
        private UserResultInteractorImpl provideUserInteractor() {
            return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
        }

        /**
         * Backs the terms-privacy store with the preferences taken from androidInjector, checked
         * for null first.
         */
        private SharedPrefsTermsPrivacyStore provideTermsPrivacy() {
            return new SharedPrefsTermsPrivacyStore(Preconditions.checkNotNullFromComponent(androidInjector.getPreferences()));
        }
    }
}
