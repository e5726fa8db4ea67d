/*
 * Builds CampaignComponent instances. factory() returns a factory whose create checks two of the
 * four inputs for null and stores all four in a component. That component's createPresenter then
 * builds a new CampaignPresenter from the stored values.
 */
package com.nortevan.blackfriday.campaign;

import com.nortevan.schedule.BFScheduleTab;
import com.nortevan.schedule.ParticipantsHistory;

import dagger.internal.Preconditions;

public final class DaggerCampaignComponent {
  /**
   * Private constructor, so components are obtained only through factory().
   */
  private DaggerCampaignComponent() {
  }

  public static CampaignComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CampaignComponent.Factory {
    @Override
    public CampaignComponent create(CampaignCoordinator coordinator, BFScheduleTab tab,
        String defaultHostCountry,
        ParticipantsHistory participantsHistory) {
      // A null coordinator or defaultHostCountry fails here when the component is created, not
      // later inside the presenter; tab and participantsHistory are passed on unchecked and may be
      // null.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(defaultHostCountry);
      return new CampaignComponentImpl(coordinator, tab, defaultHostCountry, participantsHistory);
    }
  }

  private static final class CampaignComponentImpl implements CampaignComponent {
    private final CampaignCoordinator coordinator;

    private final BFScheduleTab tab;

    private final String defaultHostCountry;

    private final ParticipantsHistory participantsHistory;

    private final CampaignComponentImpl campaignComponentImpl = this;

    private CampaignComponentImpl(CampaignCoordinator coordinator, BFScheduleTab tab,
        String defaultHostCountry, ParticipantsHistory participantsHistory) {

      this.coordinator = coordinator;
      this.tab = tab;
      this.defaultHostCountry = defaultHostCountry;
      this.participantsHistory = participantsHistory;
    }

    @Override
    public CampaignPresenter createPresenter() {
      // No caching: each call returns a new presenter that shares the same four stored values.
      return new CampaignPresenter(coordinator, tab, defaultHostCountry, participantsHistory);
    }
  }
}
