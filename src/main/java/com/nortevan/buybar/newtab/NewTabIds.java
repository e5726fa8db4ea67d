/*
 * Re-exposes the view ids the new tab's layouts use, one int constant per id under the id's own
 * name. Each value reads R.id, so renaming or removing one of these ids in a layout stops this
 * class from compiling. The compile error names every constant that has to change.
 */
package com.nortevan.buybar.newtab;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class NewTabIds {
  /**
   * Ids share a prefix for each row kind: bad_box, drop, fashion, instant_ship, new_good_box,
   * new_with_defects and out_of_stock. Within a kind, the suffix names the view, such as
   * _action_button, _price_text or _title_text.
   */
  public static final int bad_box_action_button = R.id.bad_box_action_button;
  public static final int bad_box_detail_text = R.id.bad_box_detail_text;
  public static final int bad_box_price_text = R.id.bad_box_price_text;
  public static final int bad_box_title_text = R.id.bad_box_title_text;
  public static final int drop_action_button = R.id.drop_action_button;
  public static final int drop_date_text = R.id.drop_date_text;
  public static final int drop_details_group = R.id.drop_details_group;
  public static final int drop_name_text = R.id.drop_name_text;
  public static final int drop_price_text = R.id.drop_price_text;
  public static final int drop_size_text = R.id.drop_size_text;
  public static final int drop_status_text = R.id.drop_status_text;
  public static final int fashion_action_button = R.id.fashion_action_button;
  public static final int fashion_brand_text = R.id.fashion_brand_text;
  public static final int fashion_price_text = R.id.fashion_price_text;
  public static final int fashion_size_text = R.id.fashion_size_text;
  public static final int fashion_title_text = R.id.fashion_title_text;
  public static final int instant_ship_action_button = R.id.instant_ship_action_button;
  public static final int instant_ship_date_text = R.id.instant_ship_date_text;
  public static final int instant_ship_detail_text = R.id.instant_ship_detail_text;
  public static final int instant_ship_price_text = R.id.instant_ship_price_text;
  public static final int instant_ship_size_text = R.id.instant_ship_size_text;
  public static final int instant_ship_status_text = R.id.instant_ship_status_text;
  public static final int instant_ship_title_text = R.id.instant_ship_title_text;
  public static final int new_good_box_action_button = R.id.new_good_box_action_button;
  public static final int new_good_box_date_text = R.id.new_good_box_date_text;
  public static final int new_good_box_detail_text = R.id.new_good_box_detail_text;
  public static final int new_good_box_price_text = R.id.new_good_box_price_text;
  public static final int new_good_box_size_text = R.id.new_good_box_size_text;
  public static final int new_good_box_status_text = R.id.new_good_box_status_text;
  public static final int new_good_box_title_text = R.id.new_good_box_title_text;
  /**
   * These two belong to no row kind: the items recycler and the tab's title text.
   */
  public static final int new_tab_items_recycler = R.id.new_tab_items_recycler;
  public static final int new_tab_title_text = R.id.new_tab_title_text;
  public static final int new_with_defects_action_button = R.id.new_with_defects_action_button;
  public static final int new_with_defects_price_text = R.id.new_with_defects_price_text;
  public static final int new_with_defects_size_text = R.id.new_with_defects_size_text;
  public static final int new_with_defects_title_text = R.id.new_with_defects_title_text;
  /**
   * The out-of-stock pair has only a title and a message, with no price or action button.
   */
  public static final int out_of_stock_message_text = R.id.out_of_stock_message_text;
  public static final int out_of_stock_title_text = R.id.out_of_stock_title_text;
  /**
   * From here on, the entries leave the alphabetical order above. They add retail price and label
   * ids to the new_good_box, instant_ship and fashion kinds, a shipping description to
   * instant_ship, and further drop ids.
   */
  public static final int new_good_box_retail_price_text = R.id.new_good_box_retail_price_text;
  public static final int new_good_box_retail_label_text = R.id.new_good_box_retail_label_text;
  public static final int instant_ship_shipping_description_text = R.id.instant_ship_shipping_description_text;
  public static final int instant_ship_retail_price_text = R.id.instant_ship_retail_price_text;
  public static final int instant_ship_retail_label_text = R.id.instant_ship_retail_label_text;
  public static final int fashion_retail_price_text = R.id.fashion_retail_price_text;
  public static final int fashion_retail_label_text = R.id.fashion_retail_label_text;
  /**
   * drop_details_group and drop_not_sold_out_group are the only group ids in the class; every
   * other entry names a single text view or button.
   */
  public static final int drop_approximate_price_text = R.id.drop_approximate_price_text;
  public static final int drop_limit_description_text = R.id.drop_limit_description_text;
  public static final int drop_size_sold_out_text = R.id.drop_size_sold_out_text;
  public static final int drop_not_sold_out_group = R.id.drop_not_sold_out_group;
}
