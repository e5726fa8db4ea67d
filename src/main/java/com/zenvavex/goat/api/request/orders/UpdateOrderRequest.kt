/*
 * Models request bodies for updating an order, serialized with Gson, as a sealed hierarchy so a
 * caller picks one variant. Giropay and AliPay send their token and retry flag as top-level
 * fields. Info instead marks its constructor values transient and sends only a nested body under
 * "order", built once when the object is constructed. Because of that, changing a value means
 * building a new Info through copy.
 */
package com.zenvavex.goat.api.request.orders

import com.google.gson.annotations.SerializedName

sealed class UpdateOrderRequest {
    /**
     * Giropay and AliPay carry identical fields; only the runtime class differs, and the token may
     * be null.
     */
    data class Giropay(
        @SerializedName("stripeToken") val stripeToken: String?,
        @SerializedName("retry") val retry: Boolean,
    ) : UpdateOrderRequest()

    data class AliPay(
        @SerializedName("stripeToken") val stripeToken: String?,
        @SerializedName("retry") val retry: Boolean,
    ) : UpdateOrderRequest()

    // Only the wrapped order body is serialized; the constructor values are transient.
    class Info(
        @Transient val addressId: Int? = null,
        @Transient val billingInfoId: Int? = null,
        @Transient val shippingMethod: String? = null,
        @Transient val includeCredits: Boolean = true,
        @Transient val creditsToUseCents: Int? = null,
        @Transient val autoConsign: Boolean? = null,
        @Transient val autoOpenCvvDialog: Boolean = false,
    ) :
        UpdateOrderRequest() {
        /**
         * Computed once from the constructor values and never updated afterwards; shippingMethod
         * is sent under the key shippingServiceLevel.
         */
        @SerializedName("order")
        val order: Body =
            Body(
                addressId = addressId,
                billingInfoId = billingInfoId,
                shippingServiceLevel = shippingMethod,
                includeCredits = includeCredits,
                creditsToUseCents = creditsToUseCents,
                autoConsign = autoConsign,
                autoOpenCvvDialog = autoOpenCvvDialog
            )

        /**
         * Written by hand because Info is not a data class, and it must construct a new Info so
         * that order is rebuilt from the changed values.
         */
        fun copy(
            addressId: Int? = this.addressId,
            billingInfoId: Int? = this.billingInfoId,
            shippingMethod: String? = this.shippingMethod,
            includeCredits: Boolean = this.includeCredits,
            creditsToUseCents: Int? = this.creditsToUseCents,
            autoConsign: Boolean? = this.autoConsign,
            autoOpenCvvDialog: Boolean = this.autoOpenCvvDialog,
        ): Info =
            Info(
                addressId,
                billingInfoId,
                shippingMethod,
                includeCredits,
                creditsToUseCents,
                autoConsign,
                autoOpenCvvDialog
            )

        data class Body(
            @SerializedName("addressId") val addressId: Int? = null,
            @SerializedName("billingInfoId") val billingInfoId: Int? = null,
            @SerializedName("shippingServiceLevel") val shippingServiceLevel: String? = null,
            @SerializedName("includeCredits") val includeCredits: Boolean = true,
            @SerializedName("creditsToUseCents") val creditsToUseCents: Int? = null,
            @SerializedName("autoConsign") val autoConsign: Boolean? = null,
            val autoOpenCvvDialog: Boolean = false,
        )
    }
}
