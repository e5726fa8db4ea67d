/*
 * Holds two int constants named as color ids, read by name.
 */
package com.nortevan.search.main;

public final class ColorIds {
  public static final int firstColorId = 2131099862;
  public static final int secondColorId = 2131099888;
}
