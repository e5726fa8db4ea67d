/*
 * Body of a return-address update, serialized with the keys "returnAddressId" and "returnAddress".
 */
package com.zenvavex.goat.models.address.returnAddress.update;

import com.google.gson.annotations.SerializedName;

public class UpdateUserReturnAddressRequestBody {

    @SerializedName("returnAddressId")
    private int returnAddressId;

    @SerializedName("returnAddress")
    private UserReturnAddressRequest userReturnAddressRequest;

    /**
     * Leaves the nested address null, so only the id is filled in.
     */
    public UpdateUserReturnAddressRequestBody(int returnAddressId){
        this.returnAddressId = returnAddressId;
    }

    public UpdateUserReturnAddressRequestBody(int returnAddressId, UserReturnAddressRequest userReturnAddressRequest){

        this.returnAddressId = returnAddressId;

        this.userReturnAddressRequest = userReturnAddressRequest;
    }
}
