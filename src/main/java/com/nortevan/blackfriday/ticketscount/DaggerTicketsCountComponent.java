/*
 * Builds TicketsCountComponent, whose one job shown here is producing TicketsCountPresenter from a
 * coordinator and five dependency components. factory returns a Factory whose create rejects any
 * null argument and stores all of them in TicketsCountComponentImpl. Each createPresenter call
 * then assembles a fresh graph: a RaffleApiRepository built from the raffle service plus the
 * network error handler and converter, wrapped in ContestEarningsInteractorImpl; a
 * ContestInteractorImpl over the contest repository; and the user cache and dispatcher provider.
 * Nothing is cached between calls, so two presenters never share interactors or repositories built
 * here.
 */
package com.nortevan.blackfriday.ticketscount;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.ContestEarningsInteractorImpl;
import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.raffle.ContestRepoProvider;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.raffle.RaffleApiRepository;

import dagger.internal.Preconditions;

public final class DaggerTicketsCountComponent {
  /**
   * Not instantiable; the only entry point is factory.
   */
  private DaggerTicketsCountComponent() {
  }

  public static TicketsCountComponent.Factory factory() {
    return new DaggerTicketsCountComponent.Factory();
  }

  private static final class Factory implements TicketsCountComponent.Factory {
    @Override
    public TicketsCountComponent create(TicketsCountCoordinator ticketsCountCoordinator,
        DispatcherProviderHolder dispatchersComponent, UserRepoComponent userRepoComponent,
        ContestRepoProvider contestRepoComponent, RaffleApiComponent2 raffleApiComponent,
        ApiConfig goatNetworkComponent) {
      // Null arguments fail here with NullPointerException at component creation, rather than
      // later inside createPresenter.
      Preconditions.checkNotNull(ticketsCountCoordinator);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(contestRepoComponent);
      Preconditions.checkNotNull(raffleApiComponent);
      Preconditions.checkNotNull(goatNetworkComponent);
      // The constructor takes the coordinator last, not first as create does, so the arguments are
      // reordered here.
      return new DaggerTicketsCountComponent.TicketsCountComponentImpl(dispatchersComponent, userRepoComponent, contestRepoComponent, raffleApiComponent, goatNetworkComponent, ticketsCountCoordinator);
    }
  }

  private static final class TicketsCountComponentImpl implements TicketsCountComponent {
    private final TicketsCountComponentImpl ticketsCountComponentImpl = this;

    private final UserRepoComponent userRepoComponent;

    private final RaffleApiComponent2 raffleApiComponent;

    private final ApiConfig goatNetworkComponent;

    private final ContestRepoProvider contestRepoComponent;

    private final DispatcherProviderHolder dispatchersComponent;

    private final TicketsCountCoordinator ticketsCountCoordinator;

    private TicketsCountComponentImpl(DispatcherProviderHolder dispatchersComponent,
        UserRepoComponent userRepoComponent, ContestRepoProvider contestRepoComponent,
        RaffleApiComponent2 raffleApiComponent, ApiConfig goatNetworkComponent,
        TicketsCountCoordinator ticketsCountCoordinator) {

      this.ticketsCountCoordinator = ticketsCountCoordinator;
      this.userRepoComponent = userRepoComponent;
      this.raffleApiComponent = raffleApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.contestRepoComponent = contestRepoComponent;
      this.dispatchersComponent = dispatchersComponent;

    }

    @Override
    public TicketsCountPresenter createPresenter() {
      // checkNotNullFromComponent throws NullPointerException if a component getter returns null.
      // Arguments are evaluated left to right, so the user cache is fetched before the interactors
      // are built.
      return new TicketsCountPresenter(ticketsCountCoordinator, Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), getContestEarningsInteractorImpl(), getContestInteractorImpl(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    /**
     * Each call creates a new repository through raffleApiClient.
     */
    private ContestEarningsInteractorImpl getContestEarningsInteractorImpl() {
      return new ContestEarningsInteractorImpl(raffleApiClient());
    }

    private ContestInteractorImpl getContestInteractorImpl() {
      return new ContestInteractorImpl(Preconditions.checkNotNullFromComponent(contestRepoComponent.getContestRepository()));
    }

    private RaffleApiRepository raffleApiClient() {
      // The service, error handler and error converter are read from their components on every
      // call.
      return new RaffleApiRepository(Preconditions.checkNotNullFromComponent(raffleApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }
  }
}
