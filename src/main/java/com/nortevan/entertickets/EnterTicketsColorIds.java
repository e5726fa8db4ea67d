/*
 * Four color resource ids as int constants, inlined into any code reading them.
 */
package com.nortevan.entertickets;

public final class EnterTicketsColorIds {
  public static final int primaryColor = 2131099862;

  public static final int accentColor = 2131099864;

  public static final int backgroundColor = 2131099887;

  public static final int textColor = 2131099888;
}
