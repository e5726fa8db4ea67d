/*
 * Holds one compile-time integer constant, toolbarRes, for use by other classes.
 */
package com.zenvavex.goat.darkroom.conductor;

public final class DarkRoomViewIds {
  public static final int toolbarRes = 2131363052;
}
