/*
 * Holds one integer resource id as a compile-time constant.
 */
package com.nortevan.search.filters.color.conductor;

public final class ColorConductorIds {
  public static final int resourceId = 2131558585;
}
