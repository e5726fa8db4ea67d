/*
 * Gson model wrapping the "sellerScores" array as a list of SellerScore entries, which the setter
 * can replace as a whole.
 */
package com.zenvavex.goat.models.domain.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SellerScoreResponse {

	@SerializedName("sellerScores")
	private ArrayList<SellerScore> sellerScores;

	public ArrayList<SellerScore> getSellerScores() {
		return sellerScores;
	}

	public void setSellerScores(ArrayList<SellerScore> sellerScores) {
		this.sellerScores = sellerScores;
	}

}
