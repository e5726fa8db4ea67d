/*
 * Gson model for a response carrying products, wants and a price table; a list stays null when its
 * key is absent.
 */
package com.zenvavex.goat.models.domain.productTemplate;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.want.Want;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HistoricalDataResponse {
	@SerializedName("products")
	private ArrayList<GoatProduct> goatProducts;

	/**
	 * Each price row is a list of strings, with no parsing done here.
	 */
	@SerializedName("prices")
	private ArrayList<ArrayList<String>> prices;

	@SerializedName("wants")
	private ArrayList<Want> wants;

	public ArrayList<GoatProduct> getGoatProducts() {
		return goatProducts;
	}

	public ArrayList<ArrayList<String>> getPrices() {
		return prices;
	}

	public ArrayList<Want> getWants() {
		return wants;
	}

}
