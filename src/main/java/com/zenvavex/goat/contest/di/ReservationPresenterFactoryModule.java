/*
 * Builds reservation components that assemble SurpriseDropReservation presenters. The builder
 * returned by factory() checks all five arguments for null and stores them in a component. Each
 * createPresenter call then pulls the repositories and APIs from the AppComponent and the listener
 * from the AnalyticsProvider. It also builds an availability task from a payments gateway, so the
 * component caches nothing beyond its constructor arguments.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.zenvavex.goat.contest.reservation.ReservationActions;
import com.zenvavex.goat.contest.reservation.SurpriseDropReservation;
import com.google.android.gms.tasks.Task;

import dagger.internal.Preconditions;

public final class ReservationPresenterFactoryModule {
  public static SurpriseDropReservationComponent.SurpriseDropReservationComponentBuilder factory(
      ) {
    return new ReservationComponentFactory();
  }

  private static final class ReservationComponentFactory implements SurpriseDropReservationComponent.SurpriseDropReservationComponentBuilder {
    @Override
    public SurpriseDropReservationComponent create(String contestId, String roundId,
        ReservationActions reservation, AnalyticsProvider analyticsComponent,
        AppComponent baseComponent) {
      // Rejecting nulls here with a NullPointerException lets the component's helpers and
      // createPresenter use these values without checking them again.
      Preconditions.checkNotNull(contestId);
      Preconditions.checkNotNull(roundId);
      Preconditions.checkNotNull(reservation);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(baseComponent);
      return new ReservationComponent(baseComponent, analyticsComponent, contestId, roundId, reservation);
    }
  }

  private static final class ReservationComponent implements SurpriseDropReservationComponent {
    private final ReservationComponent self = this;

    private final AppComponent baseComponent;

    private final AnalyticsProvider analyticsComponent;

    private final String contestId;

    private final String roundId;

    private final ReservationActions reservation;

    private ReservationComponent(AppComponent baseComponent,
        AnalyticsProvider analyticsComponent, String contestId, String roundId,
        ReservationActions reservation) {
      this.baseComponent = baseComponent;
      this.analyticsComponent = analyticsComponent;
      this.contestId = contestId;
      this.roundId = roundId;
      this.reservation = reservation;
    }

    /**
     * Builds a payments gateway from the AppComponent's context and Google Pay environment. A null
     * context raises a NullPointerException.
     */
    private PaymentsGateway provideCheckoutUtil() {
      return CheckoutUtilFactory.createCheckoutUtil(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), baseComponent.googlePayEnvironment());
    }

    /**
     * createPresenter calls this on every invocation, so each presenter receives its own
     * availability task.
     */
    private Task<Boolean> createAvailabilityTask() {
      return ContestTaskFactory.createTask(provideCheckoutUtil());
    }

    @Override
    public SurpriseDropReservation createPresenter() {
      // The argument order must match the SurpriseDropReservation constructor. Each getter result
      // from the AppComponent and the AnalyticsProvider is null-checked before it is passed in.
      return new SurpriseDropReservation(contestId, roundId, reservation, Preconditions.checkNotNullFromComponent(baseComponent.getContestFeedApi()), Preconditions.checkNotNullFromComponent(baseComponent.getCachePrefs()), Preconditions.checkNotNullFromComponent(baseComponent.getAddressRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getBillingRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getContestCore()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()), createAvailabilityTask());
    }
  }
}
