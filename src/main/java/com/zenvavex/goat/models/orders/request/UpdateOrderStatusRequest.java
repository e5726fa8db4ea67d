/*
 * Builds the JSON body that changes an order's status, nested under "order", with statusAction and
 * an optional carrier.
 */
package com.zenvavex.goat.models.orders.request;

import com.google.gson.annotations.SerializedName;

public class UpdateOrderStatusRequest {

    @SerializedName("order")
    private UpdateOrderStatusRequestBody updateOrderStatusRequestBody;

    /**
     * Argument order is status action first, then carrier, matching the inner constructor.
     */
    public UpdateOrderStatusRequest(String statusAction, String carrier) {
        updateOrderStatusRequestBody = new UpdateOrderStatusRequestBody(statusAction, carrier );
    }

    /**
     * Non-static inner class, created only by the outer constructor.
     */
    private class UpdateOrderStatusRequestBody {

        @SerializedName("carrier")
        private String carrier;

        @SerializedName("statusAction")
        private String statusAction;

        UpdateOrderStatusRequestBody(String statusAction, String carrier) {
            this.statusAction = statusAction;
            this.carrier = carrier;
        }
    }

    /**
     * Same as the two-argument form with a null carrier.
     */
    public static UpdateOrderStatusRequest create(String statusAction) {
        return new UpdateOrderStatusRequest(statusAction, null);
    }

    public static UpdateOrderStatusRequest create(String statusAction, String carrier) {
       return new UpdateOrderStatusRequest(statusAction, carrier);
    }
}
