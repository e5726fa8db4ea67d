package com.nortevan.achievementtickets.overview.conductor;

/**
 * A class that stores all of the layout resources referenced in this module.
 */
public final class ConductorLayouts {

  public static final int conductorLayout = R.layout.tickets_overview;

  /**
   * These two are plain int literals, not R references, so renaming or removing a resource does
   * not update them.
   */
  public static final int conductorTitle = 2131559352;

  public static final int conductorItemLayout = 2131559355;
}
