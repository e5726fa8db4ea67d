package com.zenvavex.goat.user.wants.conductor;

// Layout resource id.
public final class WantsLayoutIds {
  /**
   * Hard-coded copy of a build-generated resource id; it must change whenever resources are
   * renumbered.
   */
  public static final int LAYOUT_ID = 2131559423;
}
