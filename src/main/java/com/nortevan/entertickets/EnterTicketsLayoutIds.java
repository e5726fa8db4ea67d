/*
 * Three layout resource ids as int constants, inlined into reading code.
 */
package com.nortevan.entertickets;

public final class EnterTicketsLayoutIds {
  public static final int screenLayout = 2131558468;

  public static final int itemLayout = 2131558766;

  public static final int emptyLayout = 2131559145;
}
