/*
 * Holds two int constants named as dimension ids, read by name.
 */
package com.nortevan.search.main;

public final class DimenIds {
  public static final int firstDimenId = 2131166256;
  public static final int secondDimenId = 2131166258;
}
