/*
 * Assembles the wants page presenter from the collaborator components passed to build(). build()
 * null-checks all eleven arguments and hands them to the component. getPresenter() then creates
 * the whole graph anew on every call: five interactors over the wants repository, one over the
 * user repository, a WantsPresenter that combines them with objects pulled from the other
 * components, and a WantsPresenter2 that wraps that presenter. No instance is cached, so two
 * getPresenter() calls share no presenter or interactor objects built here.
 */
package com.zenvavex.goat.user.wants.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.interactor.ClearWantsImpl;
import com.zenvavex.goat.user.wants.interactor.WantIdStreamImpl;
import com.zenvavex.goat.user.wants.interactor.WantsInteractorImpl;
import com.zenvavex.goat.user.wants.interactor.WantsListingImpl;
import com.zenvavex.goat.user.wants.interactor.WantsUpdatesImpl;
import com.zenvavex.goat.user.wants.models.WantsProductCategory;
import com.zenvavex.goat.user.wants.presentation.WantsNavigator;
import com.zenvavex.goat.user.wants.presentation.WantsPresenter2;
import com.zenvavex.goat.user.wants.presentation.WantsPresenter;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class WantsPresenterModule {
  /**
   * Returns a new builder on each call; the builder holds no state between build() calls.
   */
  public static WantsPageComponent.Builder factory() {
    return new WantsPresenterComponentFactory();
  }

  private static final class WantsPresenterComponentFactory implements WantsPageComponent.Builder {
    @Override
    public WantsPageComponent build(WantsNavigator wantsNavigator, WantsProductCategory category,
        String subheading, AnalyticsProvider analyticsProvider,
        CurrencyRepoProvider currencyRepoProvider, FeatureFlagComponent flagComponent,
        RepoProvider sizeConversionRepoProvider, UserRepoComponent userRepoComponent,
        WantsSortWatcherComponent sortWatcherComponent, WantsRepoComponent wantsRepoComponent,
        RegionDependencies regionDependencies) {
      // Each check throws a NullPointerException at build time, so a missing dependency fails here
      // rather than later inside getPresenter().
      Preconditions.checkNotNull(wantsNavigator);
      Preconditions.checkNotNull(category);
      Preconditions.checkNotNull(subheading);
      Preconditions.checkNotNull(analyticsProvider);
      Preconditions.checkNotNull(currencyRepoProvider);
      Preconditions.checkNotNull(flagComponent);
      Preconditions.checkNotNull(sizeConversionRepoProvider);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(sortWatcherComponent);
      Preconditions.checkNotNull(wantsRepoComponent);
      Preconditions.checkNotNull(regionDependencies);
      // The constructor takes its arguments in a different order than build() receives them, with
      // navigator, category and subheading last; keep the two lists matched when adding a
      // dependency.
      return new WantsPresenterComponentImpl(analyticsProvider, currencyRepoProvider, flagComponent, sizeConversionRepoProvider, userRepoComponent, sortWatcherComponent, wantsRepoComponent, regionDependencies, wantsNavigator, category, subheading);
    }
  }

  private static final class WantsPresenterComponentImpl implements WantsPageComponent {
    private final WantsProductCategory category;

    private final String subheading;

    private final WantsNavigator wantsNavigator;

    private final WantsRepoComponent wantsRepoComponent;

    private final WantsSortWatcherComponent sortWatcherComponent;

    private final RegionDependencies regionDependencies;

    private final UserRepoComponent userRepoComponent;

    private final RepoProvider sizeConversionRepoProvider;

    private final CurrencyRepoProvider currencyRepoProvider;

    private final AnalyticsProvider analyticsProvider;

    private final WantsPresenterComponentImpl self = this;

    private WantsPresenterComponentImpl(AnalyticsProvider analyticsProviderParam,
        CurrencyRepoProvider currencyRepoProviderParam, FeatureFlagComponent flagComponentParam,
        RepoProvider sizeConversionRepoProviderParam, UserRepoComponent userRepoComponentParam,
        WantsSortWatcherComponent sortWatcherComponentParam, WantsRepoComponent wantsRepoComponentParam,
        RegionDependencies regionDependenciesParam, WantsNavigator wantsNavigatorParam,
        WantsProductCategory categoryParam, String subheadingParam) {

      this.category = categoryParam;
      this.subheading = subheadingParam;
      this.wantsNavigator = wantsNavigatorParam;
      this.wantsRepoComponent = wantsRepoComponentParam;
      this.sortWatcherComponent = sortWatcherComponentParam;
      this.regionDependencies = regionDependenciesParam;
      this.userRepoComponent = userRepoComponentParam;
      this.sizeConversionRepoProvider = sizeConversionRepoProviderParam;
      this.currencyRepoProvider = currencyRepoProviderParam;
      this.analyticsProvider = analyticsProviderParam;


    }

    /**
     * Wraps the wants repository in a WantIdStreamImpl; the repository is requested from
     * wantsRepoComponent again on each call.
     */
    private WantIdStreamImpl createFeatureInteractor() {
      return new WantIdStreamImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    /**
     * Builds the user-result interactor over the user repository; a null repository from the
     * component throws.
     */
    private UserResultInteractorImpl createInteractor() {
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    /**
     * This and the neighbouring helpers each call getWantsRepository() separately, so one
     * presenter triggers five repository lookups; whether they yield the same instance is up to
     * the component.
     */
    private WantsListingImpl createWantsListing() {
      return new WantsListingImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    private ClearWantsImpl createClearWants() {
      return new ClearWantsImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    private WantsInteractorImpl createWantsInteractor() {
      return new WantsInteractorImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    /**
     * Arguments are positional and evaluated left to right, so createWantsListing() runs first and
     * the currency repo lookup last; the order must match the WantsPresenter constructor.
     * Component-supplied objects are null-checked as they are fetched.
     */
    private WantsPresenter createWantsPresenter() {
      return new WantsPresenter(category, createWantsListing(), createWantsInteractor(), createFeatureInteractor(), createWantsUpdates(), Preconditions.checkNotNullFromComponent(sortWatcherComponent.getSortWatcherPresenter()), createClearWants(), Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor()), createInteractor(), Preconditions.checkNotNullFromComponent(sizeConversionRepoProvider.getRepository()), Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepo()));
    }

    /**
     * Fifth consumer of the wants repository, used by createWantsPresenter() in the updates slot.
     */
    private WantsUpdatesImpl createWantsUpdates() {
      return new WantsUpdatesImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    @Override
    public WantsPresenter2 getPresenter() {
      // Builds a new WantsPresenter, and through it every interactor, on each call; the analytics
      // listener and scheduler are fetched per call too, and a null listener throws.
      return new WantsPresenter2(category, subheading, wantsNavigator, createWantsPresenter(), Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()), ProvidedSchedulerProvider.provideScheduler());
    }
  }
}
