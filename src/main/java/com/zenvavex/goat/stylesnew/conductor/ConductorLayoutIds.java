/*
 * Holds one fixed integer resource id as a public constant.
 */
package com.zenvavex.goat.stylesnew.conductor;

public final class ConductorLayoutIds {
  public static final int resourceId = 2131559320;
}
