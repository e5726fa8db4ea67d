/*
 * Builds the object graph for the buy-bar new-tab presenter by hand. createFactory hands out a
 * builder whose create method null-checks the injected dependencies and wraps them, with five
 * String values, in a NewTabComponentImpl. On each createPresenter call that component assembles a
 * new BuyBarNewTabViewModel: first a NewTabViewModel built from new ActiveDropRepositoryImpl and
 * BuyBarCopyServiceImpl objects, then a new CountryByCodeInteractor. Nothing is cached between
 * calls, so two presenters from one component share only what the injected providers themselves
 * return.
 */
package com.nortevan.buybar.newtab;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.buybar.BuyBarCopyServiceImpl;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;

public final class NewTabComponentFactories {

    /**
     * Returns a new builder on every call; the builder has no fields, so one instance could serve
     * any number of create calls.
     */
    public static NewTabPresenterComponent.NewTabPresenterComponentBuilder createFactory() {
        return new NewTabComponentFactoryImpl();
    }

    private static final class NewTabComponentFactoryImpl implements NewTabPresenterComponent.NewTabPresenterComponentBuilder {

        @Override
        public NewTabPresenterComponent create(String pageId, String tabName, NewTabNavigator templateRepo, String sourceTag, String trackingKey, String screenName, BuyBarRepositoryProvider repository, ProductTemplateRepoModule productTemplateRepo, RegionDependencies regionalSettingsRepo, AnalyticsProvider analytics, UserRepoComponent userRepo, ConsumerSegmentProvider consumerSegment, NewTabDependencies interactor, ActiveDropApiComponent activeDropHelper, AppComponent baseComponent) {
            // Every argument except tabName, sourceTag, trackingKey and screenName is checked
            // here. A null dependency therefore fails with a NullPointerException at creation
            // rather than later inside createPresenter. Those four Strings are not checked and
            // reach the view model as given.
            dagger.internal.Preconditions.checkNotNull(pageId);
            dagger.internal.Preconditions.checkNotNull(templateRepo);
            dagger.internal.Preconditions.checkNotNull(repository);
            dagger.internal.Preconditions.checkNotNull(productTemplateRepo);
            dagger.internal.Preconditions.checkNotNull(regionalSettingsRepo);
            dagger.internal.Preconditions.checkNotNull(analytics);
            dagger.internal.Preconditions.checkNotNull(userRepo);
            dagger.internal.Preconditions.checkNotNull(consumerSegment);
            dagger.internal.Preconditions.checkNotNull(interactor);
            dagger.internal.Preconditions.checkNotNull(activeDropHelper);
            dagger.internal.Preconditions.checkNotNull(baseComponent);
            // The constructor takes its arguments in a different order from create, and five of
            // them are Strings, so a swapped position still compiles. Keep this call and the
            // constructor signature in step by name when adding a parameter.
            return new NewTabComponentImpl(repository, productTemplateRepo, userRepo, consumerSegment, interactor, regionalSettingsRepo, analytics, activeDropHelper, baseComponent, pageId, tabName, templateRepo, sourceTag, trackingKey, screenName);
        }
    }

    /**
     * Holds the dependencies handed to create in final fields set once by the constructor, and
     * builds presenter objects from them on demand.
     */
    private static final class NewTabComponentImpl implements NewTabPresenterComponent {
        private final NewTabComponentImpl selfComponent = this;
        private final String pageId;
        private final NewTabDependencies interactor;
        private final BuyBarRepositoryProvider repository;
        private final ActiveDropApiComponent activeDropHelper;
        private final AppComponent baseComponent;
        private final RegionDependencies regionalSettingsRepo;
        private final NewTabNavigator templateRepo;
        private final AnalyticsProvider analytics;
        private final UserRepoComponent userRepo;
        private final ConsumerSegmentProvider consumerSegment;
        private final String tabName;
        private final String sourceTag;
        private final String trackingKey;
        private final String screenName;

        /**
         * Builds a new ActiveDropRepository from the active-drop API service plus the API client
         * and error converter of baseComponent. checkNotNullFromComponent throws a
         * NullPointerException if any of those getters returns null.
         */
        private ActiveDropRepository provideActiveDropRepository() {
            return new ActiveDropRepository(dagger.internal.Preconditions.checkNotNullFromComponent(activeDropHelper.getActiveDropApiService()), dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.getApiV2()), dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.getErrorConverter()));
        }

        /**
         * Wraps a freshly built ActiveDropRepository, so every caller gets its own pair of
         * objects.
         */
        private ActiveDropRepositoryImpl provideActiveDropManager() {
            return new ActiveDropRepositoryImpl(provideActiveDropRepository());
        }

        /**
         * Creates a new BuyBarCopyServiceImpl around the buy-bar repository returned by the
         * repository provider.
         */
        private BuyBarCopyServiceImpl provideCacheStore() {
            return new BuyBarCopyServiceImpl(dagger.internal.Preconditions.checkNotNullFromComponent(repository.getBuyBarRepository()));
        }

        /**
         * Assembles the NewTabViewModel for the presenter. The size, currency, template and
         * buy-bar data sources come from interactor; the copy service, active-drop manager and
         * region interactor are added. Each call builds new objects, because the helper methods
         * above do not cache.
         */
        private NewTabViewModel createNewTabInteractor() {
            return new NewTabViewModel(pageId, dagger.internal.Preconditions.checkNotNullFromComponent(interactor.getSizeSource()), dagger.internal.Preconditions.checkNotNullFromComponent(interactor.getCurrencyInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(interactor.getProductTemplateInteractor()), provideCacheStore(), dagger.internal.Preconditions.checkNotNullFromComponent(interactor.getBuyBarDataRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(interactor.getTemplateProvider()), provideActiveDropManager(), dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()));
        }

        private CountryByCodeInteractor createCountryInteractor() {
            return new CountryByCodeInteractor(dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.getCountryRepository()));
        }

        /**
         * Creates a new presenter per call. getSelectRegionInteractor is requested here and again
         * inside createNewTabInteractor, so whether the presenter and its NewTabViewModel share
         * one instance depends on what regionalSettingsRepo returns.
         */
        @Override
        public BuyBarNewTabViewModel createPresenter() {
            return new BuyBarNewTabViewModel(createNewTabInteractor(), templateRepo, dagger.internal.Preconditions.checkNotNullFromComponent(analytics.getListener()), dagger.internal.Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()), dagger.internal.Preconditions.checkNotNullFromComponent(consumerSegment.getConsumerSegmentRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()), createCountryInteractor(), tabName, sourceTag, trackingKey, screenName);
        }

        /**
         * Only stores the arguments. It performs no null checks of its own and relies on create
         * for them.
         */
        private NewTabComponentImpl(BuyBarRepositoryProvider repository, ProductTemplateRepoModule productTemplateRepo, UserRepoComponent userRepo, ConsumerSegmentProvider consumerSegmentProvider, NewTabDependencies interactor, RegionDependencies regionalSettingsRepo, AnalyticsProvider analytics, ActiveDropApiComponent activeDropHelper, AppComponent baseComponent, String pageId, String tabName, NewTabNavigator templateRepo, String sourceTag, String trackingKey, String screenName) {
            this.pageId = pageId;
            this.interactor = interactor;
            this.repository = repository;
            this.activeDropHelper = activeDropHelper;
            this.baseComponent = baseComponent;
            this.regionalSettingsRepo = regionalSettingsRepo;
            this.templateRepo = templateRepo;
            this.analytics = analytics;
            this.userRepo = userRepo;
            this.consumerSegment = consumerSegmentProvider;
            this.tabName = tabName;
            this.sourceTag = sourceTag;
            this.trackingKey = trackingKey;
            this.screenName = screenName;
        }
    }
}
