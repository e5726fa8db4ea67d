/*
 * Exposes drawable ids as static constants, each equal to the R.drawable value of the same name.
 */
package com.zenvavex.goat.chinaid;

/**
 * The drawable resources this package reads, by their resource names.
 */
public final class ChinaIdDrawables {
  /**
   * backIcon and backFlipIcon serve any photo type but FRONT in the capture screen's render;
   * frontIcon and frontFlipIcon serve FRONT.
   */
  public static final int backFlipIcon = R.drawable.back_flip_icon;
  public static final int backIcon = R.drawable.back_icon;
  public static final int frontFlipIcon = R.drawable.front_flip_icon;
  public static final int frontIcon = R.drawable.front_icon;
  public static final int photoBackground = R.drawable.photo_background;
  public static final int photoErrorBackground = R.drawable.photo_error_background;
}
