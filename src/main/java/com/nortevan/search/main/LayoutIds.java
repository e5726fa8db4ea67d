/*
 * Holds two int constants named as layout ids, read by name.
 */
package com.nortevan.search.main;

public final class LayoutIds {
  public static final int firstLayoutId = 2131559229;
  public static final int secondLayoutId = 2131559230;
}
