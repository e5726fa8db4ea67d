/*
 * Constants holding the theme attribute resource ids for the dialog style and the dialog theme.
 */
package com.zenvavex.goat.logged.out.dialog.conductor;

public final class DialogConductorAttrs {
  public static final int dialogStyleAttr = 2130771998;

  public static final int dialogThemeAttr = 2130772018;
}
