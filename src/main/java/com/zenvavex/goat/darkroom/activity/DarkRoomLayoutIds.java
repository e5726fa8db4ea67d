/*
 * Holds one compile-time integer constant, layoutRes, for use by other classes.
 */
package com.zenvavex.goat.darkroom.activity;

public final class DarkRoomLayoutIds {
  public static final int layoutRes = 2131363048;
}
