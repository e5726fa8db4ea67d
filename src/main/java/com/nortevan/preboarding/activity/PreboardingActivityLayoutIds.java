/*
 * Holds one layout resource id, assigned once at class initialization.
 */
package com.nortevan.preboarding.activity;

public final class PreboardingActivityLayoutIds {
  public static final int resourceId;

  static {
    resourceId = 2131559290;
  }
}
