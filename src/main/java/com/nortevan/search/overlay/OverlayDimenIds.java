/*
 * Holds one int constant named as a dimension id.
 */
package com.nortevan.search.overlay;

public final class OverlayDimenIds {
  public static final int dimenId = 2131165809;
}
