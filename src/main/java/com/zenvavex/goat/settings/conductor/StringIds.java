/*
 * Holds two fixed integer constants that code elsewhere can reference by name.
 */
package com.zenvavex.goat.settings.conductor;

public final class StringIds {
  public static final int firstStringId = 2131558455;

  public static final int secondStringId = 2131558677;
}
