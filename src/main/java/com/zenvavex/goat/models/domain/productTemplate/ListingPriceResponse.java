/*
 * Gson model for listing-price limits: a float commission rate plus the minimum listing price,
 * maximum listing price and seller fee, all in integer cents.
 */
package com.zenvavex.goat.models.domain.productTemplate;

import com.google.gson.annotations.SerializedName;

public class ListingPriceResponse {

	@SerializedName("commissionRate")
	private float commissionRate;
	@SerializedName("maxListingPriceCents")
	private int maxListingPriceCents;
	/**
	 * A missing key leaves the primitive default of 0.
	 */
	@SerializedName("minListingPriceCents")
	private int minListingPriceCents;
	@SerializedName("sellerFeeCents")
	private int sellerFeeCents;

	public float getCommissionRate() {
		return commissionRate;
	}

	public int getMaxListingPriceCents() {
		return maxListingPriceCents;
	}

	public int getMinListingPriceCents() {
		return minListingPriceCents;
	}

	public int getSellerFeeCents() {
		return sellerFeeCents;
	}

}
