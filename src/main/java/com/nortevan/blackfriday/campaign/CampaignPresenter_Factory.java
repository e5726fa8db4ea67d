/*
 * Supplies CampaignPresenter instances from four providers, reading each provider once per request
 * and passing the results straight to the presenter constructor. create wraps the providers in a
 * factory, and newInstance builds a presenter from values the caller already holds. Nothing is
 * cached, so each get builds a new presenter.
 */
package com.nortevan.blackfriday.campaign;

import com.nortevan.schedule.BFScheduleTab;
import com.nortevan.schedule.ParticipantsHistory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignPresenter_Factory implements Factory<CampaignPresenter> {
  private final Provider<CampaignCoordinator> coordinatorProvider;

  private final Provider<BFScheduleTab> tabProvider;

  private final Provider<String> defaultHostCountryProvider;

  private final Provider<ParticipantsHistory> participantsHistoryProvider;

  public CampaignPresenter_Factory(Provider<CampaignCoordinator> coordinatorProvider,
      Provider<BFScheduleTab> tabProvider, Provider<String> defaultHostCountryProvider,
      Provider<ParticipantsHistory> participantsHistoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.tabProvider = tabProvider;
    this.defaultHostCountryProvider = defaultHostCountryProvider;
    this.participantsHistoryProvider = participantsHistoryProvider;
  }

  @Override
  public CampaignPresenter get() {
    // Providers are read in constructor-argument order on every call, so a provider that returns
    // new objects gives each presenter its own copy of that dependency.
    return newInstance(coordinatorProvider.get(), tabProvider.get(), defaultHostCountryProvider.get(), participantsHistoryProvider.get());
  }

  public static CampaignPresenter_Factory create(Provider<CampaignCoordinator> coordinatorProvider,
      Provider<BFScheduleTab> tabProvider, Provider<String> defaultHostCountryProvider,
      Provider<ParticipantsHistory> participantsHistoryProvider) {
    return new CampaignPresenter_Factory(coordinatorProvider, tabProvider, defaultHostCountryProvider, participantsHistoryProvider);
  }

  /**
   * Builds without providers for callers that already have the four values; no null checks happen
   * on this path.
   */
  public static CampaignPresenter newInstance(CampaignCoordinator coordinator, BFScheduleTab tab,
      String defaultHostCountry, ParticipantsHistory participantsHistory) {
    return new CampaignPresenter(coordinator, tab, defaultHostCountry, participantsHistory);
  }
}
