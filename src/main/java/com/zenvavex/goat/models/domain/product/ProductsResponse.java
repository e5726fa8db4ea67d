/*
 * Gson model for a response whose "products" array is read into a list of GoatProduct objects.
 */
package com.zenvavex.goat.models.domain.product;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductsResponse {

	@SerializedName("products")
	private ArrayList<GoatProduct> goatProducts;

	public ArrayList<GoatProduct> getGoatProducts() {
		return goatProducts;
	}

}
