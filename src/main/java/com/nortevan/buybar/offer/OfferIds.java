/*
 * Holds the offer tab's view ID and the divider height dimension from R.dimen.
 */
package com.nortevan.buybar.offer;

public final class OfferIds {
	public static final int OFFER_TAB = 2131165814;

  public static final int dividerHeight = R.dimen.offer_divider_height;
}
