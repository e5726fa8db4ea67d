/*
 * Wires the pager container's objects: builder() hands out a Factory whose create checks its seven
 * inputs and builds a ComponentImpl. ComponentImpl keeps those inputs plus three
 * DoubleCheck-wrapped providers, so the wants, offers and owns sort stores are each made once per
 * component and then shared. getPresenter builds a new PagerContainerPresenter on every call and
 * wraps those shared stores in fresh forwarders. The three sort getters return the same stores
 * directly, so outside callers and every presenter see one sort state per component.
 */
package com.zenvavex.goat.pager.container.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.enums.profile.Section;
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator;
import com.zenvavex.goat.pager.container.presentation.PagerContainerPresenter;
import com.zenvavex.goat.user.api.UserApiProvider;
import com.zenvavex.goat.user.interactor.BuyerCountsInteractorImpl;
import com.zenvavex.goat.user.offers.presentation.DelegatingSortHandler;
import com.zenvavex.goat.user.offers.presentation.OffersInteractor;
import com.zenvavex.goat.user.offers.presentation.OffersSortWatcher;
import com.zenvavex.goat.user.offers.presentation.PresenterFactory;
import com.zenvavex.goat.user.owns.presentation.OwnsPageContract;
import com.zenvavex.goat.user.owns.presentation.OwnsSortForwarder;
import com.zenvavex.goat.user.owns.presentation.OwnsSortStore;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.presentation.SortWatcher;
import com.zenvavex.goat.user.wants.presentation.WantsPresentationProvider;
import com.zenvavex.goat.user.wants.presentation.WantsSortForwarder;
import com.zenvavex.goat.user.wants.presentation.WantsSortStore;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class DaggerConductorComponent {

  /**
   * Returns a new Factory on each call; factories hold no state, so one can be reused or discarded
   * freely.
   */
  public static PagerContainerComponent.Builder builder() {
    return new Factory();
  }

  private static final class Factory implements PagerContainerComponent.Builder {
    @Override
    public PagerContainerComponent create(ContainerNavigator pagerContainer, Section section,
        AnalyticsProvider analytics, CurrencyRepoProvider currencyRepo, UserApiProvider userApi,
        UserRepoComponent userRepo, FeatureFlagComponent featureFlags) {
      // Dagger's checkNotNull throws NullPointerException, so a null input fails here at create
      // time rather than later inside getPresenter or a forwarder.
      Preconditions.checkNotNull(pagerContainer);
      Preconditions.checkNotNull(section);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(currencyRepo);
      Preconditions.checkNotNull(userApi);
      Preconditions.checkNotNull(userRepo);
      Preconditions.checkNotNull(featureFlags);
      // The arguments are reordered to match ComponentImpl's constructor (analytics, currencyRepo,
      // featureFlags, userApi, userRepo, pagerContainer, section), not create's order; keep the
      // two signatures in step when either changes.
      return new ComponentImpl(analytics, currencyRepo, featureFlags, userApi, userRepo, pagerContainer, section);
    }
  }

  private static final class ComponentImpl implements PagerContainerComponent {
    private final ComponentImpl self = this;

    /**
     * Assigned once in initProviders during construction; DoubleCheck makes the first get() create
     * the store and every later get() return that same instance, shared by getSortWatcherPresenter
     * and each WantsSortForwarder.
     */
    private javax.inject.Provider<WantsSortStore> wantsProvider;

    /**
     * Same caching as wantsProvider; the single OffersInteractor backs getSortPresenter and every
     * DelegatingSortHandler this component builds.
     */
    private javax.inject.Provider<OffersInteractor> offersProvider;

    /**
     * Same caching; the single owns store is returned by getSortState and wrapped by every
     * OwnsSortForwarder.
     */
    private javax.inject.Provider<OwnsSortStore> ownsProvider;

    private final Section section;

    private final UserApiProvider userApi;

    private final CurrencyRepoProvider currencyRepo;

    private final ContainerNavigator pagerContainer;

    private final AnalyticsProvider analytics;

    private final UserRepoComponent userRepo;

    private final FeatureFlagComponent featureFlags;

    /**
     * Builds a new interactor per call around the repository from userRepo;
     * checkNotNullFromComponent throws if that component hands back null.
     */
    private BuyerCountsInteractorImpl createInteractor() {
      return new BuyerCountsInteractorImpl(Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
    }

    private void initProviders(AnalyticsProvider analytics, CurrencyRepoProvider currencyRepo,
        FeatureFlagComponent featureFlags, UserApiProvider userApi, UserRepoComponent userRepo,
        ContainerNavigator pagerContainer, Section section) {
      // Each static factory is wrapped so that its first product is cached for the lifetime of
      // this ComponentImpl instead of being created on every get().
      this.wantsProvider = dagger.internal.DoubleCheck.provider(WantsPresentationProvider.create());
      this.offersProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create());
      this.ownsProvider = dagger.internal.DoubleCheck.provider(com.zenvavex.goat.user.owns.presentation.PresenterFactory.getInstance());
    }

    /**
     * A new handler per call, but always around the one cached OffersInteractor, so sort changes
     * made through any handler reach getSortPresenter's callers too.
     */
    private DelegatingSortHandler createOffersViewModel() {
      return new DelegatingSortHandler(offersProvider.get());
    }

    private OwnsSortForwarder createOwnsViewModel() {
      return new OwnsSortForwarder(ownsProvider.get());
    }

    private WantsSortForwarder createWantsViewModel() {
      return new WantsSortForwarder(wantsProvider.get());
    }

    /**
     * Returns the cached owns store, the same object the presenter's OwnsSortForwarder wraps.
     */
    @Override
    public OwnsPageContract getSortState() {
      return ownsProvider.get();
    }

    @Override
    public PagerContainerPresenter getPresenter() {
      // Each call yields a separate presenter with its own forwarders and interactor, while the
      // three sort stores behind the forwarders are shared. Any of the four component lookups
      // returning null makes checkNotNullFromComponent throw before the presenter is built.
      return new PagerContainerPresenter(section, createWantsViewModel(), createOffersViewModel(), createOwnsViewModel(), Preconditions.checkNotNullFromComponent(userApi.getUserApiService()), Preconditions.checkNotNullFromComponent(currencyRepo.getCurrencyRepo()), pagerContainer, Preconditions.checkNotNullFromComponent(analytics.getListener()), createInteractor(), Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()), ProvidedSchedulerProvider.provideScheduler());
    }

    @Override
    public SortWatcher getSortWatcherPresenter() {
      // Returns the cached wants store, the same object each WantsSortForwarder wraps.
      return wantsProvider.get();
    }

    @Override
    public OffersSortWatcher getSortPresenter() {
      // Returns the cached OffersInteractor, the same object each DelegatingSortHandler wraps.
      return offersProvider.get();
    }

    private ComponentImpl(AnalyticsProvider analytics, CurrencyRepoProvider currencyRepo,
        FeatureFlagComponent featureFlags, UserApiProvider userApi, UserRepoComponent userRepo,
        ContainerNavigator pagerContainer, Section section) {

      this.section = section;
      this.userApi = userApi;
      this.currencyRepo = currencyRepo;
      this.pagerContainer = pagerContainer;
      this.analytics = analytics;
      this.userRepo = userRepo;
      this.featureFlags = featureFlags;
      // Running initProviders inside the constructor means the three providers are set before any
      // getter can be called.
      initProviders(analytics, currencyRepo, featureFlags, userApi, userRepo, pagerContainer, section);
    }
  }
}
