/*
 * Gson model for the user's owned products, read from the "products" array into GoatProduct
 * objects; the setter swaps in another list.
 */
package com.zenvavex.goat.models.domain.user;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserOwnsResponse {

	@SerializedName("products")
	private ArrayList<GoatProduct> goatProducts;

	public ArrayList<GoatProduct> getGoatProducts() {
		return goatProducts;
	}

	public void setGoatProducts(ArrayList<GoatProduct> goatProducts) {
		this.goatProducts = goatProducts;
	}

}
