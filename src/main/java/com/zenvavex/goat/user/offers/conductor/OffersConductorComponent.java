/*
 * Wires the presenter for one offers page from the collaborators passed to create. The factory
 * null-checks every argument and stores the navigator, the category and the repository and
 * component sources as fields. Each getPresenter call builds an OffersPagePresenter around three
 * things: the navigator, a newly assembled OffersPresenter and a scheduler. OffersPresenter
 * receives six offers interactors, each given the result of its own getRepository call, plus a
 * sort presenter, a user interactor and two repositories from RepoProvider and
 * CurrencyRepoProvider. Nothing is cached, so two getPresenter calls yield two independent
 * presenter graphs.
 */
package com.zenvavex.goat.user.offers.conductor;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OfferByWantInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OfferObservingInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OffersCountInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OffersFilterInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OffersRefreshInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.OffersSyncInteractorImpl;
import com.zenvavex.goat.user.offers.models.OffersProductCategory;
import com.zenvavex.goat.user.offers.presentation.OffersNavigator;
import com.zenvavex.goat.user.offers.presentation.OffersPagePresenter;
import com.zenvavex.goat.user.offers.presentation.OffersPresenter;
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersConductorComponent {
  public static PageConductorComponent.ComponentFactory factory() {
    return new OffersConductorComponentFactory();
  }

  private static final class OffersConductorComponentFactory implements PageConductorComponent.ComponentFactory {
    @Override
    public PageConductorComponent create(OffersNavigator pageCoordinator,
        OffersProductCategory productCategory, String tabTitle,
        CurrencyRepoProvider currencyRepoProvider, FeatureFlagComponent featureFlagComponent,
        OffersRepoProvider offersRepoProvider, OffersSortWatcherComponent offersSortWatcherComponent,
        RepoProvider repoProvider, UserRepoComponent userRepoProvider) {
      // Checking every argument here makes a null fail at creation with NullPointerException,
      // rather than later inside getPresenter.
      Preconditions.checkNotNull(pageCoordinator);
      Preconditions.checkNotNull(productCategory);
      Preconditions.checkNotNull(tabTitle);
      Preconditions.checkNotNull(currencyRepoProvider);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(offersRepoProvider);
      Preconditions.checkNotNull(offersSortWatcherComponent);
      Preconditions.checkNotNull(repoProvider);
      Preconditions.checkNotNull(userRepoProvider);
      // The constructor takes the dependencies first and the navigator, category and title last,
      // an order different from create's parameters. Keep the positions aligned when editing
      // either list.
      return new OffersConductorComponentImpl(currencyRepoProvider, featureFlagComponent, offersRepoProvider, offersSortWatcherComponent, repoProvider, userRepoProvider, pageCoordinator, productCategory, tabTitle);
    }
  }

  // The stored sources are queried only inside getPresenter, so the repositories returned reflect
  // the sources' state at that call, not at creation.
  private static final class OffersConductorComponentImpl implements PageConductorComponent {
    private final OffersConductorComponentImpl self = this;

    private final OffersNavigator pageCoordinator;

    private final OffersProductCategory productCategory;

    private final OffersRepoProvider offersRepoProvider;

    private final OffersSortWatcherComponent offersSortWatcherComponent;

    private final UserRepoComponent userRepoProvider;

    private final RepoProvider repoProvider;

    private final CurrencyRepoProvider currencyRepoProvider;

    private OffersConductorComponentImpl(CurrencyRepoProvider currencyRepoProviderParam,
        FeatureFlagComponent featureFlagComponentParam, OffersRepoProvider offersRepoProviderParam,
        OffersSortWatcherComponent offersSortWatcherComponentParam,
        RepoProvider repoProviderParam, UserRepoComponent userRepoProviderParam,
        OffersNavigator pageCoordinatorParam,
        OffersProductCategory productCategoryParam, String tabTitleParam) {
      this.pageCoordinator = pageCoordinatorParam;
      this.productCategory = productCategoryParam;
      this.offersRepoProvider = offersRepoProviderParam;
      this.offersSortWatcherComponent = offersSortWatcherComponentParam;
      this.userRepoProvider = userRepoProviderParam;
      this.repoProvider = repoProviderParam;
      this.currencyRepoProvider = currencyRepoProviderParam;

    }

    /**
     * Each interactor helper builds a new instance per call and throws NullPointerException if
     * OffersRepoProvider returns a null repository. The other offers interactor helpers below
     * follow the same pattern.
     */
    private OffersFilterInteractorImpl createOffersFilterInteractor() {
      return new OffersFilterInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    private OfferByWantInteractorImpl createOfferByWantInteractor() {
      return new OfferByWantInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    private OfferObservingInteractorImpl createOfferObservingInteractor() {
      return new OfferObservingInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    private OffersRefreshInteractorImpl createOffersRefreshInteractor() {
      return new OffersRefreshInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    private OffersSyncInteractorImpl createOffersSyncInteractor() {
      return new OffersSyncInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    /**
     * Draws on the user repository component rather than OffersRepoProvider.
     */
    private UserResultInteractorImpl createUserInteractor() {
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoProvider.getUserRepository()));
    }

    /**
     * Arguments bind to OffersPresenter's constructor by position, so this order must match it:
     * filter, want, observing, count, sort presenter, refresh, sync, user, repository, currency.
     * The helpers run left to right, fetching repositories in that order.
     */
    private OffersPresenter createPresenter() {
      return new OffersPresenter(this.productCategory, createOffersFilterInteractor(), createOfferByWantInteractor(), createOfferObservingInteractor(), createFetchOffersInteractor(), Preconditions.checkNotNullFromComponent(offersSortWatcherComponent.getSortPresenter()), createOffersRefreshInteractor(), createOffersSyncInteractor(), createUserInteractor(), Preconditions.checkNotNullFromComponent(repoProvider.getRepository()), Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepo()));
    }

    /**
     * Supplies the count interactor that createPresenter passes fourth.
     */
    private OffersCountInteractorImpl createFetchOffersInteractor() {
      return new OffersCountInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoProvider.getRepository()));
    }

    /**
     * Each call constructs a fresh OffersPresenter with its interactors and asks
     * ProvidedSchedulerProvider for a scheduler. A caller that wants a single presenter must keep
     * the returned instance.
     */
    @Override
    public OffersPagePresenter getPresenter() {
      return new OffersPagePresenter(pageCoordinator, createPresenter(), ProvidedSchedulerProvider.provideScheduler());
    }
  }
}
