package com.nortevan.achievementtickets.overview;

/**
 * A class that stores all of the drawables resources referenced in this module.
 */
public final class OverviewDrawables {

  /**
   * Unqualified R resolves to this package's R class, not the achievementtickets one.
   */
  public static final int placeholderDrawable = R.drawable.ic_placeholder_light;
}
