package com.nortevan.enterdrop;

/**
 * Resource IDs for the enter drop module.
 */
public final class EnterDropResourceIds {
  /**
   * Layout resource IDs
   */
  public static final int enterDropLayoutId = 2131558763;
}
