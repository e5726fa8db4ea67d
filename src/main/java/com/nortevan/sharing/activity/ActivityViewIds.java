/*
 * Exposes a view id for the sharing activity as a constant for lookups.
 */
package com.nortevan.sharing.activity;

public final class ActivityViewIds {

  public static final int activityViewId = R.id.activityViewId;
}
