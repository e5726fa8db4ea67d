/*
 * Exposes the sharing activity's layout resource id as a constant for lookups.
 */
package com.nortevan.sharing.activity;

public final class ActivityLayoutIds {

  public static final int activityLayoutId = R.layout.activity_sharing;
}
