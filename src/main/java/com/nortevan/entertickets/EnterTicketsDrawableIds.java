/*
 * Two drawable resource ids as int constants, inlined where read.
 */
package com.nortevan.entertickets;

public final class EnterTicketsDrawableIds {
  public static final int placeholderDrawable = 2131231500;

  public static final int iconDrawable = 2131231712;
}
