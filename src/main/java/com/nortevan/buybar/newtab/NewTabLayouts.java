package com.nortevan.buybar.newtab;

/**
 * Layout resources of the new tab and its epoxy item views; each item layout's root is the item
 * view itself.
 */
public final class NewTabLayouts {
  public static final int newTab = R.layout.buybar_new_tab;
  public static final int badBoxItemLayout = R.layout.buybar_new_bad_box_item;
  public static final int dropItemLayout = R.layout.buybar_new_drop_item;
  public static final int fashionItemLayout = R.layout.buybar_new_fashion_item;
  public static final int instantShipItemLayout = R.layout.buybar_new_instant_ship_item;
  public static final int OUT_OF_STOCK_ITEM = R.layout.buybar_new_out_of_stock_item;
  public static final int PRICE_ITEM = R.layout.buybar_new_price_item;
  public static final int WITH_DEFECTS_ITEM = R.layout.buybar_new_with_defects_item;

  private NewTabLayouts() {
  }
}
