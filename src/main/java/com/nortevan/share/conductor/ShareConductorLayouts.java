/*
 * Exposes one layout resource id as a constant, assigned in a static initializer.
 */
package com.nortevan.share.conductor;

public final class ShareConductorLayouts {
  // layout resource id
  public static final int layoutId;

  static {
    layoutId = 2131559256;
  }
}
