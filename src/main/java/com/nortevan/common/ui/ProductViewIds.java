/*
 * Takes its ids from the imported R class of another package, not from this package's own R. It
 * renames the snake_case resources in camelCase, and the class holds only these constants.
 */
package com.nortevan.common.ui;

import com.zenvavex.goat.R;

/**
 * View ids that ProductViewBinding looks up under the product view.
 */
public final class ProductViewIds {
  /**
   * From thumbnail to status_text, each field maps to a snake_case view id.
   */
  public static final int thumbnail = R.id.thumbnail;
  public static final int badgeImage = R.id.badge_image;
  public static final int titleText = R.id.title_text;
  public static final int infoLayout = R.id.info_layout;
  /**
   * priceText and priceTextView are different ids, price_text and price_text_view, so each finds a
   * separate view.
   */
  public static final int priceText = R.id.price_text;
  public static final int brandText = R.id.brand_text;
  public static final int subtitleText = R.id.subtitle_text;
  public static final int statusText = R.id.status_text;
  /**
   * The grid and text-view ids from here down form a second set of ids, beside the ones above.
   */
  public static final int gridErrorImageView = R.id.grid_error_image_view;
  public static final int itemNumberTextView = R.id.item_number_text_view;
  public static final int gridImageView = R.id.grid_image_view;
  public static final int priceTextView = R.id.price_text_view;
  public static final int retailPriceTextView = R.id.retail_price_text_view;
  public static final int productTitleTextView = R.id.product_title_text_view;
  /**
   * release_date is the last id in this set.
   */
  public static final int releaseDate = R.id.release_date;
}
