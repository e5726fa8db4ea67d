/*
 * Layout IDs for the three offer list items as fixed integers, plus the tab layout from R.layout.
 */
package com.nortevan.buybar.offer;

public final class OfferLayouts {
	public static final int BOX_ISSUE_ITEM = 2131559017;
	public static final int NEW_IN_BOX_ITEM = 2131559024;
	public static final int NOT_ACCEPTING_OFFERS_ITEM = 2131559043;
	public static final int offerTab = R.layout.buy_bar_offer_tab;
}
