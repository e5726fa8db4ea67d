/*
 * One view id constant, inlined into any code that reads it.
 */
package com.nortevan.entertickets;

public final class EnterTicketsViewIds {
  public static final int rootViewId = 2131296264;
}
