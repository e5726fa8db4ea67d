package com.nortevan.achievementtickets.overview;

/**
 * A class that stores all of the layout resources referenced in this module.
 */
public final class OverviewLayouts {

  /**
   * Both ids come from the achievementtickets R class, not this package's R.
   */
  public static final int ticketItemLayout = com.nortevan.achievementtickets.R.layout.item_ticket;

  public static final int ticketsLayout = com.nortevan.achievementtickets.R.layout.available_tickets;
}
