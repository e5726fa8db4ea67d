/*
 * Adapts UnlockTicketsPresenter_Factory to the UnlockTicketsPresenter.Factory interface; the
 * static create wraps one adapter in an InstanceFactory, so whoever holds that provider always
 * receives the same instance.
 */
package com.nortevan.blackfriday.modal;

import com.nortevan.achievementtickets.AchievementTicketCount;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class UnlockTicketsPresenter_Factory_Impl implements UnlockTicketsPresenter.Factory {
  private final UnlockTicketsPresenter_Factory delegateFactory;

  UnlockTicketsPresenter_Factory_Impl(UnlockTicketsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnlockTicketsPresenter create(UnlockTicketsCoordinator coordinator, String modalId,
      String analyticsModalName, List<AchievementTicketCount> ticketCounts) {
    // The interface takes analyticsModalName before ticketCounts, while the delegate's get takes
    // ticketCounts first, so the two are reordered here.
    return delegateFactory.get(coordinator, modalId, ticketCounts, analyticsModalName);
  }

  public static Provider<UnlockTicketsPresenter.Factory> create(
      UnlockTicketsPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new UnlockTicketsPresenter_Factory_Impl(delegateFactory));
  }
}
