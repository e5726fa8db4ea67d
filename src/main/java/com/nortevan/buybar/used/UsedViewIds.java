/*
 * Re-exports R.id values as constants named exactly as their resources. By prefix they fall into
 * goatClean, newUsed, outOfStock and used groups. The class holds only these ids.
 */
package com.nortevan.buybar.used;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class UsedViewIds {
  /**
   * Each field copies the R.id of the same name, so a renamed view id must be renamed here as
   * well.
   */
  public static final int goatCleanButton = R.id.goatCleanButton;
  public static final int goatCleanPrice = R.id.goatCleanPrice;
  public static final int goatCleanSubtitle = R.id.goatCleanSubtitle;
  public static final int goatCleanTitle = R.id.goatCleanTitle;
  /**
   * The newUsed ids include both a thumbnail and a placeholder image, each its own view id.
   */
  public static final int newUsedBadge = R.id.newUsedBadge;
  public static final int newUsedPlaceholderImage = R.id.newUsedPlaceholderImage;
  public static final int newUsedPrice = R.id.newUsedPrice;
  public static final int newUsedThumbnail = R.id.newUsedThumbnail;
  public static final int newUsedTitle = R.id.newUsedTitle;
  /**
   * This is an R.id, a view id, though ResourceIds in the new tab package has an R.string field
   * with the same name.
   */
  public static final int outOfStockMessage = R.id.outOfStockMessage;
  public static final int outOfStockTitle = R.id.outOfStockTitle;
  public static final int usedButton = R.id.usedButton;
  public static final int usedPrice = R.id.usedPrice;
  /**
   * The recycler view id sits among the used ids, which come after it.
   */
  public static final int usedRecyclerView = R.id.usedRecyclerView;
  public static final int usedSubtitle = R.id.usedSubtitle;
  public static final int usedTitle = R.id.usedTitle;
}
