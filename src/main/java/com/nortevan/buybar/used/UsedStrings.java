/*
 * Republishes the used tab's string resource ids from R.string as static final ints, with each
 * field named exactly as its resource. The class holds no state and has no methods.
 */
package com.nortevan.buybar.used;

/**
 * The string resources this package reads, by their resource names.
 */
public final class UsedStrings {
  public static final int goatClean = R.string.goatClean;
  /**
   * idDescription and id_description are two separate resources, so changing the text of one
   * leaves the other as it is.
   */
  public static final int idDescription = R.string.idDescription;
  public static final int idProductsTitle = R.string.idProductsTitle;
  public static final int id_description = R.string.id_description;
  /**
   * learnMore, view and view_all are separate resources, even though they sit together here.
   */
  public static final int learnMore = R.string.learnMore;
  /**
   * Like every field here, this is only a string resource id, read the same way as the others.
   */
  public static final int returnPolicyUrl = R.string.returnPolicyUrl;
  public static final int size_unit = R.string.size_unit;
  public static final int used = R.string.used;
  public static final int usedDescription = R.string.usedDescription;
  public static final int usedProductsTitle = R.string.usedProductsTitle;
  public static final int used_nike_id = R.string.used_nike_id;
  /**
   * The three used_out_of_stock_ strings are separate resources.
   */
  public static final int used_out_of_stock_label = R.string.used_out_of_stock_label;
  public static final int used_out_of_stock_subtitle = R.string.used_out_of_stock_subtitle;
  public static final int used_out_of_stock_title = R.string.used_out_of_stock_title;
  public static final int used_subtitle = R.string.used_subtitle;
  public static final int used_vintage = R.string.used_vintage;
  public static final int view = R.string.view;
  public static final int view_all = R.string.view_all;
  /**
   * vintageDescription and vintage_description are also distinct resources, like idDescription and
   * id_description above.
   */
  public static final int vintageDescription = R.string.vintageDescription;
  public static final int vintageProductsTitle = R.string.vintageProductsTitle;
  public static final int vintage_description = R.string.vintage_description;
}
