/*
 * Collects colour resource IDs for the offer screens: four are fixed integer constants, and the
 * divider and three text colours are read from R.color.
 */
package com.nortevan.buybar.offer;

public final class OfferColors {
	public static final int OFFER_COLOR_1 = 2131099871;
	public static final int OFFER_COLOR_2 = 2131099875;
	public static final int OFFER_COLOR_3 = 2131099879;
	public static final int OFFER_COLOR_4 = 2131099880;

  public static final int divider = R.color.offer_divider;

  public static final int textLastSale = R.color.offer_textLastSale;

  public static final int textOffer = R.color.offer_textOffer;

  public static final int textUnavailable = R.color.offer_textUnavailable;
}
