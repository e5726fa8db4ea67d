/*
 * Groups four public int constants that callers read by name; nothing here computes them.
 */
package com.zenvavex.goat.checkout;

public final class ResourceIds {
  public static final int resIdFirst = 2131165586;

  public static final int resIdSecond = 2131165804;

  public static final int resIdThird = 2131165810;

  public static final int resIdFourth = 2131165822;
}
