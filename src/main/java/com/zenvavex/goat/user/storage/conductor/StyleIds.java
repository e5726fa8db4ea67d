/*
 * Groups three int style resource constants, which are inlined into callers at compile time.
 */
package com.zenvavex.goat.user.storage.conductor;

public final class StyleIds {
  public static final int primaryStyle = 2131887427;

  public static final int secondaryStyle = 2131887430;

  public static final int tertiaryStyle = 2131887433;
}
