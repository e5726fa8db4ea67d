/*
 * Payload for updating a user's return address: Gson writes the given body under the JSON key
 * "user", set once by the constructor.
 */
package com.zenvavex.goat.models.address.returnAddress.update;

import com.google.gson.annotations.SerializedName;

public class UpdateUserReturnAddressRequest {

    @SerializedName("user")
    private UpdateUserReturnAddressRequestBody updateUserReturnAddressRequestBody;

    public UpdateUserReturnAddressRequest(UpdateUserReturnAddressRequestBody updateUserReturnAddressRequestBody){

        this.updateUserReturnAddressRequestBody = updateUserReturnAddressRequestBody;
    }
}
