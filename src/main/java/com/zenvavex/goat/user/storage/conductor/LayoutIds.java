/*
 * Holds one int layout resource constant, which is inlined wherever it is referenced.
 */
package com.zenvavex.goat.user.storage.conductor;

public final class LayoutIds {
  public static final int layoutId = 2131559297;
}
