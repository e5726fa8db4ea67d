/*
 * Holds two compile-time integer constants, layoutRes and itemRes, for use by other classes.
 */
package com.zenvavex.goat.darkroom.conductor;

public final class DarkRoomResourceIds {
  public static final int layoutRes = 2131558701;

  public static final int itemRes = 2131559401;
}
