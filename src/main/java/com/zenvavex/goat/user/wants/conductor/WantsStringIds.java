/*
 * Groups four public static final int constants; as compile-time constants their values are copied
 * into referencing classes at build time, so changing one needs those classes rebuilt.
 */
package com.zenvavex.goat.user.wants.conductor;

// String resource ids.
public final class WantsStringIds {
  public static final int STRING_ID_1 = 2131889588;

  public static final int STRING_ID_2 = 2131889590;

  public static final int STRING_ID_3 = 2131889592;

  public static final int STRING_ID_4 = 2131889600;
}
