package com.nortevan.instantmodal.conductor;

/**
 * Resource ID for the instant modal conductor screen.
 */
public final class InstantModalConductorIds {
  /**
   * Inlined into callers at compile time; callers must be rebuilt after edits.
   */
  public static final int conductorLayoutId = 2131558900;
}
