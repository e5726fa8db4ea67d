/*
 * Holds a literal drawable resource id used as the dialog background.
 */
package com.zenvavex.goat.dialog;

public final class DialogDrawableIds {
  public static final int dialogBackground = 2131231098;
}
