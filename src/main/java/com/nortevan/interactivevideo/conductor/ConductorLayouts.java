/*
 * Holds one fixed integer resource id as a public constant.
 */
package com.nortevan.interactivevideo.conductor;

public final class ConductorLayouts {
  public static final int layoutResId = 2131558902;
}
