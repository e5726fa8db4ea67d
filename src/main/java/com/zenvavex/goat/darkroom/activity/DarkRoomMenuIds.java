/*
 * Holds one compile-time integer constant, menuRes, for use by other classes.
 */
package com.zenvavex.goat.darkroom.activity;

public final class DarkRoomMenuIds {
  public static final int menuRes = 2131558439;
}
