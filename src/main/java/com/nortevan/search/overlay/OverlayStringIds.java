/*
 * Holds two int constants named as string ids, read by name.
 */
package com.nortevan.search.overlay;

public final class OverlayStringIds {
  public static final int firstStringId = 2131888290;
  public static final int secondStringId = 2131888372;
}
