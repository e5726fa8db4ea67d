/*
 * Holds two int constants named as attribute ids.
 */
package com.nortevan.search.main;

public final class AttrIds {
  public static final int firstAttrId = 2130772004;
  public static final int secondAttrId = 2130772006;
}
