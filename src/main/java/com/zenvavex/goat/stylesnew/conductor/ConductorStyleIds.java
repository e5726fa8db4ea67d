/*
 * Holds a single integer resource id, exposed as a constant.
 */
package com.zenvavex.goat.stylesnew.conductor;

public final class ConductorStyleIds {
  public static final int resourceId = 2131888585;
}
