/*
 * Groups four int layout resource constants for item, header, footer and empty layouts, all
 * inlined at compile time.
 */
package com.zenvavex.goat.user.storage.ui;

public final class ItemLayoutIds {
  public static final int itemLayout = 2131558621;

  public static final int headerLayout = 2131558894;

  public static final int footerLayout = 2131559243;

  public static final int emptyLayout = 2131559430;
}
