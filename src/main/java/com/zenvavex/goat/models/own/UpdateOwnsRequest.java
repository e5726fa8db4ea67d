/*
 * Request for one product template's per-size counts, sent under the JSON key "counts".
 */
package com.zenvavex.goat.models.own;

import com.zenvavex.goat.models.domain.own.OwnSize;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateOwnsRequest {

    @SerializedName("productTemplateId")
    private int productTemplateId;

    @SerializedName("counts")
    private ArrayList<OwnSize> ownSizes;

    public UpdateOwnsRequest(int productTemplateId, ArrayList<OwnSize> ownSizes) {
        this.productTemplateId = productTemplateId;
        // Stores the caller's list itself, so changes made to it before serialization appear in
        // the JSON.
        this.ownSizes = ownSizes;
    }
}
