package com.nortevan.buybar;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class BuyBarResourceIds {
  public static final int actionsButton = R.id.actionsButton;
  public static final int actionsPrice = R.id.actionsPrice;
  public static final int actionsTitle = R.id.actionsTitle;
  public static final int buyBarActions = R.id.buyBarActions;
  public static final int buyBarFooter = R.id.buyBarFooter;
  public static final int buyBarPrice = R.id.buyBarPrice;
  public static final int buyBarSize = R.id.buyBarSize;
  public static final int buyBarSubtitle = R.id.buyBarSubtitle;
  public static final int buyBarTitle = R.id.buyBarTitle;
  public static final int container = R.id.container;
  public static final int pager = R.id.pager;
  public static final int sizeItemPrice = R.id.sizeItemPrice;
  public static final int sizeItemSize = R.id.sizeItemSize;
  public static final int sizeItemTitle = R.id.sizeItemTitle;
  public static final int sizesRecycler = R.id.sizesRecycler;
  public static final int tabs = R.id.tabs;
  /**
   * BuyBarController inflates this layout; its root is a BuyBarView.
   */
  public static final int buyBarLayoutId = R.layout.buy_bar_view;
}
