package com.nortevan.enterdrop.activity;

/**
 * Resource IDs for the enter drop activity.
 */
public final class ActivityResourceIds {
  /**
   * Layout resource IDs
   */
  public static final int activityLayoutId = 2131558762;
}
