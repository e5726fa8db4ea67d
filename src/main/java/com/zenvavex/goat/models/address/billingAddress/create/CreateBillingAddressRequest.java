/*
 * Builds the JSON payload for creating a billing address: a static factory returns an empty
 * request, chained setters fill a nested body, and Gson writes that body under the key "address".
 * Each setter returns the same instance, so calls chain in any order, and fields never set stay
 * null. The address type is preset to "billing" when the body is created.
 */
package com.zenvavex.goat.models.address.billingAddress.create;

import com.google.gson.annotations.SerializedName;

public class CreateBillingAddressRequest {

    /**
     * Private, so newInstance is the only way to get an instance.
     */
    private CreateBillingAddressRequest(){}

    @SerializedName("address")
    private CreateBillingAddressRequestBody createBillingAddressRequestBody = new CreateBillingAddressRequestBody();

    public static CreateBillingAddressRequest newInstance(){
        return new CreateBillingAddressRequest();
    }

    public CreateBillingAddressRequest setAptUnit(String aptUnit){

        createBillingAddressRequestBody.setAptUnit(aptUnit);

        return this;
    }

    public CreateBillingAddressRequest setCity(String city){

        createBillingAddressRequestBody.city =  city;

        return this;
    }

    public CreateBillingAddressRequest setCountry(String country){

        createBillingAddressRequestBody.country = country;

        return this;
    }

    public CreateBillingAddressRequest setName(String name){

        createBillingAddressRequestBody.name = name;

        return this;
    }

    public CreateBillingAddressRequest setPostalCode(String postalCode){

        createBillingAddressRequestBody.postalCode = postalCode;

        return this;
    }


    public CreateBillingAddressRequest setStreetAddress(String streetAddress){

        createBillingAddressRequestBody.streetAddress = streetAddress;

        return this;
    }

    /**
     * Non-static inner class, so each body belongs to one request; setStreetAddress fills
     * "address1" and setAptUnit fills "address2".
     */
    private class CreateBillingAddressRequestBody {

        public final static String ADDRESS_TYPE_BILLING = "billing";

        @SerializedName("name")
        private String name;

        /**
         * Starts as "billing" and no setter changes it.
         */
        @SerializedName("addressType")
        private String addressType = ADDRESS_TYPE_BILLING;

        @SerializedName("address1")
        private String streetAddress;

        @SerializedName("address2")
        private String aptUnit;

        @SerializedName("city")
        private String city;

        @SerializedName("postalCode")
        private String postalCode;

        @SerializedName("country")
        private String country;

        private void setAptUnit(String aptUnit) {
            this.aptUnit = aptUnit;
        }
    }
}
