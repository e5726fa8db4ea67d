/*
 * Holds two fixed integer constants, the same literal values that ListThemeAttrIds repeats.
 */
package com.zenvavex.goat.settings.conductor;

public final class ThemeAttrIds {
  public static final int firstThemeAttrId = 2130771998;

  public static final int secondThemeAttrId = 2130772018;
}
