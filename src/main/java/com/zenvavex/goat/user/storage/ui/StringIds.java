/*
 * Holds four int string resource constants for title, subtitle, hint and error text, inlined
 * wherever they are used.
 */
package com.zenvavex.goat.user.storage.ui;

public final class StringIds {
  public static final int titleString = 2131888366;

  public static final int subtitleString = 2131889057;

  public static final int hintString = 2131889158;

  public static final int errorString = 2131889162;
}
