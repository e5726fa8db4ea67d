/*
 * Holds two literal style resource ids, one for dialog message text and one for dialog title text.
 */
package com.zenvavex.goat.dialog;

public final class DialogStyleIds {
  public static final int messageStyle = 2131099862;

  public static final int titleStyle = 2131099888;
}
