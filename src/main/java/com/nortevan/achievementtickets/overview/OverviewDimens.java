package com.nortevan.achievementtickets.overview;

/**
 * A class that stores all of the dimension resources referenced in this module.
 */
public final class OverviewDimens {

  /**
   * Holds a resource id, not a size; resolve it through Resources before using it as pixels.
   */
  public static final int ticketSpacing = com.nortevan.achievementtickets.R.dimen.ticket_spacing;
}
