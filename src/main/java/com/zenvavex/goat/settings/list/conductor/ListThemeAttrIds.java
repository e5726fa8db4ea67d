/*
 * Holds two integer constants whose values match those in ThemeAttrIds exactly.
 */
package com.zenvavex.goat.settings.list.conductor;

public final class ListThemeAttrIds {
  public static final int firstThemeAttrId = 2130771998;

  public static final int secondThemeAttrId = 2130772018;
}
