/*
 * Wraps an ACH account body so Gson serializes it as a JSON object under the key "user"; the
 * constructor sets it.
 */
package com.zenvavex.goat.models.ach.request;

import com.google.gson.annotations.SerializedName;

public class CreateACHAccountRequest {

    @SerializedName("user")
    private CreateACHAccountRequestBody createACHAccountRequestBody;

    public CreateACHAccountRequest(CreateACHAccountRequestBody createACHAccountRequestBody) {
        this.createACHAccountRequestBody = createACHAccountRequestBody;
    }
}
