package com.zenvavex.goat.user.wants.ui;

/** Layout resource ID constants used by the wants UI. */
public final class WantsLayouts {
  /** Default layout of the wants item model. */
  public static final int ITEM_LAYOUT_ID = 2131559422;
}
