package com.zenvavex.goat.shipback.alias.dialog.ui;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class AliasShipBackDialogIds {
  public static final int actionButton = R.id.actionButton;
  public static final int backButton = R.id.backButton;
  public static final int divider = R.id.divider;
  public static final int footerView = R.id.footerView;
  public static final int iconView = R.id.iconView;
  public static final int messageView = R.id.messageView;
  public static final int subtitleView = R.id.subtitleView;
  public static final int titleView = R.id.titleView;
}
