/*
 * Wraps a return address so Gson serializes it under the JSON key "address", as given to the
 * constructor.
 */
package com.zenvavex.goat.models.address.returnAddress.create;

import com.google.gson.annotations.SerializedName;

public class CreateReturnAddressRequest {

    @SerializedName("address")
    private ReturnAddressRequest addressRequest;

    public CreateReturnAddressRequest(ReturnAddressRequest addressRequest){
        this.addressRequest = addressRequest;
    }
}
