/*
 * Holds a single int dimension resource constant, inlined at compile time.
 */
package com.zenvavex.goat.user.storage.ui;

public final class DimenIds {
  public static final int dimenId = 2131099882;
}
