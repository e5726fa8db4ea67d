/*
 * Builds the discovery presenter from eleven dependencies supplied from outside. factory() returns
 * a builder whose build method null-checks every argument and stores them in a component.
 * createPresenter then pulls services, repositories and caches out of those dependencies and wires
 * fresh interactors into a new DiscoveryPresenter. Nothing is cached between calls, so each
 * createPresenter call yields a new presenter with new interactor objects. A dependency method
 * that returns null fails with a NullPointerException at that point, not at build time.
 */
package com.nortevan.discovery.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent;
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.cmsmapper.VisitTrackingSectionMapper;
import com.nortevan.config.AppConfig;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.discovery.interactor.DiscoveryFeedInteractorImpl;
import com.nortevan.discovery.presentation.DiscoveryNavigator;
import com.nortevan.discovery.presentation.DiscoveryPresenter;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryComponent {
    /**
     * Each call returns a new builder with no state; a component is only created when build is
     * called.
     */
    public static DiscoveryComponent.Builder factory() {
        return new DiscoveryComponentFactory();
    }

    private static final class DiscoveryComponentFactory implements DiscoveryComponent.Builder {
        @Override
        public DiscoveryComponent build(FeedRepositoryProvider cmsRepository, AnalyticsProvider analytics, GlobalBannerComponent globalBannerApi, PromoCodeRepositoryProvider promoCodeRepository, FeatureFlagComponent featureFlagComponent, ConsumerSegmentProvider consumerSegment, UserRepoComponent userRepository, AppConfig config, ConsumerSearchComponent consumerSearch, CurrencyRepoProvider currencyRepository, DiscoveryNavigator presentationDependencies) {
            // Every argument is checked before construction, so a null dependency throws a
            // NullPointerException here instead of later inside createPresenter.
            Preconditions.checkNotNull(cmsRepository);
            Preconditions.checkNotNull(analytics);
            Preconditions.checkNotNull(globalBannerApi);
            Preconditions.checkNotNull(promoCodeRepository);
            Preconditions.checkNotNull(featureFlagComponent);
            Preconditions.checkNotNull(consumerSegment);
            Preconditions.checkNotNull(userRepository);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(consumerSearch);
            Preconditions.checkNotNull(currencyRepository);
            Preconditions.checkNotNull(presentationDependencies);
            return new DiscoveryComponentImpl(cmsRepository, analytics, globalBannerApi, promoCodeRepository, featureFlagComponent, consumerSegment, userRepository, config, consumerSearch, currencyRepository, presentationDependencies);
        }
    }

    /**
     * Keeps only the dependency objects themselves. The services inside them are looked up again
     * on every createPresenter call, never stored.
     */
    private static final class DiscoveryComponentImpl implements DiscoveryComponent {
        private final FeedRepositoryProvider cmsRepository;

        private final AnalyticsProvider analytics;

        private final GlobalBannerComponent globalBannerApi;

        private final PromoCodeRepositoryProvider promoCodeRepository;

        private final FeatureFlagComponent featureFlags;

        private final ConsumerSegmentProvider consumerSegment;

        private final UserRepoComponent userRepository;

        private final AppConfig config;

        private final DiscoveryComponentImpl self = this;

        private final ConsumerSearchComponent consumerSearch;

        private final CurrencyRepoProvider currencyRepository;

        private final DiscoveryNavigator presentationDependencies;

        private DiscoveryComponentImpl(FeedRepositoryProvider cmsRepository, AnalyticsProvider analytics, GlobalBannerComponent globalBannerApi, PromoCodeRepositoryProvider promoCodeRepository, FeatureFlagComponent featureFlags, ConsumerSegmentProvider consumerSegment, UserRepoComponent userRepository, AppConfig config, ConsumerSearchComponent consumerSearch, CurrencyRepoProvider currencyRepository, DiscoveryNavigator presentationDependencies) {
            this.cmsRepository = cmsRepository;
            this.globalBannerApi = globalBannerApi;
            this.promoCodeRepository = promoCodeRepository;
            this.consumerSearch = consumerSearch;
            this.presentationDependencies = presentationDependencies;
            this.featureFlags = featureFlags;
            this.consumerSegment = consumerSegment;
            this.userRepository = userRepository;
            this.analytics = analytics;
            this.currencyRepository = currencyRepository;
            this.config = config;
        }

        /**
         * Wraps the search component's API service in a new ConsumerSearchRepositoryImpl on each
         * call; a null service throws a NullPointerException.
         */
        private ConsumerSearchRepositoryImpl consumerSearchInteractor() {
            return new ConsumerSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(consumerSearch.getApiService()));
        }

        /**
         * Builds a new GlobalBannerInteractor around the banner component's service each time; a
         * null service throws a NullPointerException.
         */
        private GlobalBannerInteractor globalBannerInteractor() {
            return new GlobalBannerInteractor(Preconditions.checkNotNullFromComponent(globalBannerApi.getService()));
        }

        /**
         * Builds a new CurrencyInteractorImpl around the currency repository each time; a null
         * repository throws a NullPointerException.
         */
        private CurrencyInteractorImpl currencyInteractor() {
            return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(currencyRepository.getCurrencyRepo()));
        }

        /**
         * Combines the feed and promo-code repositories, a new VisitTrackingSectionMapper, and the
         * banner and search objects built by the methods above. Every one of these is constructed
         * afresh on each call.
         */
        private DiscoveryFeedInteractorImpl discoveryInteractor() {
            return new DiscoveryFeedInteractorImpl(Preconditions.checkNotNullFromComponent(cmsRepository.getRepository()), Preconditions.checkNotNullFromComponent(promoCodeRepository.getPromoCodeRepository()), new VisitTrackingSectionMapper(), globalBannerInteractor(), consumerSearchInteractor());
        }

        @Override
        public DiscoveryPresenter createPresenter() {
            // The argument order must match the DiscoveryPresenter constructor: feed interactor,
            // navigator, feature-flag manager, consumer segment repository, user cache, analytics
            // listener, currency interactor, app config and scheduler. The scheduler comes from
            // the static ProvidedSchedulerProvider, not from any stored dependency.
            return new DiscoveryPresenter(discoveryInteractor(), presentationDependencies, Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()), Preconditions.checkNotNullFromComponent(consumerSegment.getConsumerSegmentRepository()), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(analytics.getListener()), currencyInteractor(), Preconditions.checkNotNullFromComponent(config.getConfig()), ProvidedSchedulerProvider.provideScheduler());
        }
    }
}
