package com.zenvavex.goat.models.domain.credits;

import com.zenvavex.goat.models.sell.Credit;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of GET credits: the seller's credit entries under "credits".
 */
public class CreditsResponse {
    @SerializedName("credits")
    private ArrayList<Credit> credits;

    public ArrayList<Credit> getCredits() {
        return credits;
    }
}
