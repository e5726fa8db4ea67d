/*
 * Request body whose only field, the slug, is sent under the JSON key "productTemplateSlug".
 */
package com.zenvavex.goat.models.domain.productTemplate;

import com.google.gson.annotations.SerializedName;

public class ListingPriceRequest {

	@SerializedName("productTemplateSlug")
	private String slug;

	public ListingPriceRequest(String slug) {
		this.slug = slug;
	}
	
}
