/*
 * Gson model for one size of an item the user owns, with the owned and for-sale counts read from
 * JSON.
 */
package com.zenvavex.goat.models.domain.own;

import com.zenvavex.goat.size.conversion.extensions.ConvertedSizeDataBox;
import com.google.gson.annotations.SerializedName;

public class OwnSize {

	@SerializedName("for_sale")
	private int forSale;
	@SerializedName("own")
	private int quantity;
	@SerializedName("size")
	private float size;

	/**
	 * Has no SerializedName, so default Gson would match it by the key "convertedSizeDataBox";
	 * otherwise it stays null until setConvertedSizeDataBox is called.
	 */
	private ConvertedSizeDataBox convertedSizeDataBox;

	/**
	 * Counts start at 0 when built this way.
	 */
	public OwnSize(float size) {
		this.size = size;
	}

	public ConvertedSizeDataBox getConvertedSizeDataBox() {
		return convertedSizeDataBox;
	}

	public int getForSale() {
		return forSale;
	}

	public int getQuantity() {
		return quantity;
	}

	public float getSize() {
		return size;
	}

	public void setConvertedSizeDataBox(ConvertedSizeDataBox convertedSizeDataBox) {
		this.convertedSizeDataBox = convertedSizeDataBox;
	}

	public void setForSale(int forSale) {
		this.forSale = forSale;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setSize(float size) {
		this.size = size;
	}

}
