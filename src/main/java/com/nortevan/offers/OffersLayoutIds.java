/*
 * Holds layout resource IDs as int constants for the offer footer, header, row and list item.
 */
package com.nortevan.offers;

/**
 * Provides typed accessors for layout files.
 */
public final class OffersLayoutIds {
  public static final int offerFooter = 2131558511;

  public static final int offerHeader = 2131558930;

  public static final int offerRow = 2131558931;

  public static final int offersListItem = 2131559046;
}
