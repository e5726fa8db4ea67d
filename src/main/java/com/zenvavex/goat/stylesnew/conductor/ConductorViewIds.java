/*
 * Exposes R.id.base_recycler_view under a constant name for this package.
 */
package com.zenvavex.goat.stylesnew.conductor;

public final class ConductorViewIds {
  public static final int resourceId = R.id.base_recycler_view;
}
