package com.nortevan.achievementtickets.overview;

/**
 * A class that stores all of the string resources referenced in this module.
 */
public final class OverviewStrings {

  /**
   * Unqualified R here is this package's R; these are string resource ids, not text.
   */
  public static final int achievementsTitle = R.string.achievements;

  public static final int achievementsSubtitle = R.string.achievements_subtitle;

  public static final int emptyMessage = R.string.message_empty_tickets;
}
