/*
 * Holds three drawable resource IDs as int constants; @DrawableRes lets lint flag them if they are
 * passed where another resource type is expected.
 */
package com.nortevan.search.components;

import androidx.annotation.DrawableRes;

public final class SearchDrawableIds {
  @DrawableRes
  public static final int searchBackgroundDrawable = 2131231097;

  @DrawableRes
  public static final int searchClearDrawable = 2131231714;

  @DrawableRes
  public static final int searchIconDrawable = 2131232030;
}
