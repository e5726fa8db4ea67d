/*
 * Builds the component that creates a ContestPrizeViewModel for one ContestPrize. The factory
 * rejects any null argument and keeps the prize, navigator, config, raffle and contest sources and
 * analytics. getPresenter then builds a contest interactor and a raffle entry repository over a
 * RaffleApiRepository, wiring in the API service, error handler and error converter. Nothing is
 * cached, so each getPresenter call yields a new view model with new collaborators.
 */
package com.nortevan.entertickets;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.blackfriday.ContestPrize;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.presentation.ContestPrizeViewModel;
import com.nortevan.presentation.Navigator;
import com.nortevan.raffle.ContestRepoProvider;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.raffle.RaffleApiRepository;

import dagger.internal.Preconditions;

public final class EnterTicketsComponent {
  public static EnterTicketsComponent2.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements EnterTicketsComponent2.ComponentFactory {
    @Override
    public EnterTicketsComponent2 createComponent(ContestPrize prize, Navigator presentation,
        AndroidDependencies androidDependencies, DispatcherProviderHolder dispatcherProvider,
        ApiConfig apiConfig, RaffleApiComponent2 raffleApiComponent,
        ContestRepoProvider contestRepoProvider, AnalyticsProvider analytics) {
      Preconditions.checkNotNull(prize);
      Preconditions.checkNotNull(presentation);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(dispatcherProvider);
      Preconditions.checkNotNull(apiConfig);
      Preconditions.checkNotNull(raffleApiComponent);
      Preconditions.checkNotNull(contestRepoProvider);
      Preconditions.checkNotNull(analytics);
      return new EnterTicketsComponentImpl(androidDependencies, apiConfig, dispatcherProvider,
          raffleApiComponent, contestRepoProvider, analytics, prize, presentation);
    }
  }

  private static final class EnterTicketsComponentImpl implements EnterTicketsComponent2 {
    private final EnterTicketsComponentImpl enterTicketsComponentImpl = this;

    /**
     * The same prize is passed to every view model this component creates.
     */
    private final ContestPrize prize;

    private final ContestRepoProvider contestRepoProvider;

    private final RaffleApiComponent2 raffleApiComponent;

    private final ApiConfig apiConfig;

    /**
     * Passed unchanged to every view model as its fourth argument.
     */
    private final Navigator presentation;

    private final AnalyticsProvider analytics;

    /**
     * Wraps a fresh RaffleApiRepository on each call, so two presenters never share one.
     */
    private RaffleContestEntryRepository enterTicketsInteractor() {
      return new RaffleContestEntryRepository(raffleApiRepository());
    }

    private ContestInteractorImpl contestInteractorImpl() {
      // A null contest repository from the provider throws NullPointerException here.
      return new ContestInteractorImpl(
          Preconditions.checkNotNullFromComponent(contestRepoProvider.getContestRepository()));
    }

    private RaffleApiRepository raffleApiRepository() {
      // The service comes from the raffle component, and the handler and converter from ApiConfig;
      // any null throws NullPointerException.
      return new RaffleApiRepository(
          Preconditions.checkNotNullFromComponent(raffleApiComponent.getService()),
          Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    @Override
    public ContestPrizeViewModel getPresenter() {
      // Argument order is prize, contest interactor, entry repository, navigator, then the
      // analytics listener, which is fetched on every call and must not be null.
      return new ContestPrizeViewModel(prize, contestInteractorImpl(), enterTicketsInteractor(),
          presentation, Preconditions.checkNotNullFromComponent(analytics.getListener()));
    }

    private EnterTicketsComponentImpl(AndroidDependencies androidDependencies, ApiConfig apiConfig,
        DispatcherProviderHolder dispatcherProvider, RaffleApiComponent2 raffleApiComponent,
        ContestRepoProvider contestRepoProvider, AnalyticsProvider analytics, ContestPrize prize,
        Navigator presentation) {
      this.prize = prize;
      this.contestRepoProvider = contestRepoProvider;
      this.raffleApiComponent = raffleApiComponent;
      this.apiConfig = apiConfig;
      this.presentation = presentation;
      this.analytics = analytics;
    }
  }
}
