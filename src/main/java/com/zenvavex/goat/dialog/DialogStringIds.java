/*
 * Holds a literal string resource id used as the dialog title.
 */
package com.zenvavex.goat.dialog;

public final class DialogStringIds {
  public static final int dialogTitle = 2131952355;
}
