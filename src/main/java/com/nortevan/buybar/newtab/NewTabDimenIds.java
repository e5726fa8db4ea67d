package com.nortevan.buybar.newtab;

/** Resource identifier used by the new-tab module. */
public final class NewTabDimenIds {

  /**
   * Set once in the static initializer below; it cannot change after class load.
   */
  public static final int buyBarIconId;

  static {
    buyBarIconId = 2131165814;
  }
}
