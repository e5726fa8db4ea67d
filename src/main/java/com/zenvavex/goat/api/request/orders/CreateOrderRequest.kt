/*
 * Builds the JSON body for creating an order: one Order object that Gson writes under the "order"
 * key. Each companion factory fills one of wantId, productId or productTemplateId, plus the fields
 * that kind of order uses. Every other field keeps its default. The copy overload then changes
 * only the shipping service level on an existing request, so a caller can build once and adjust
 * shipping later.
 */
package com.zenvavex.goat.api.request.orders

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(@SerializedName("order") val order: Order) {
    /**
     * Every field except the two Booleans defaults to null, so a factory sets only what its kind
     * of order needs. Under Gson's default settings, null fields are left out of the JSON.
     * androidPayEnabled and includeCredits default to true, and no factory overrides them, so
     * every request built here sends both as true.
     */
    data class Order(
        @SerializedName("wantId")
        val wantId: Int? = null,

        @SerializedName("productTemplateId")
        val productTemplateId: Int? = null,

        @SerializedName("size")
        val size: String? = null,

        @SerializedName("boxCondition")
        val boxCondition: String? = null,

        @SerializedName("productId")
        val productId: Int? = null,

        @SerializedName("addressId")
        val addressId: Int? = null,

        @SerializedName("billingInfoId")
        val billingInfoId: Int? = null,

        @SerializedName("androidPayEnabled")
        val androidPayEnabled: Boolean = true,

        @SerializedName("includeCredits")
        val includeCredits: Boolean = true,

        @SerializedName("creditsToUseCents")
        val creditsToUseCents: Int? = null,

        @SerializedName("directPurchase")
        val isDirectPurchase: Boolean? = null,

        @SerializedName("autoConsign")
        val autoConsign: Boolean? = null,

        @SerializedName("instantShip")
        val instantShip: Boolean? = null,

        @SerializedName("expectedPriceCents")
        val expectedPriceCents: Int? = null,

        @SerializedName("shippingServiceLevel")
        val shippingServiceLevel: String? = null,
    )

    companion object {
        /**
         * Order against a want: it sets only wantId, address, billing, autoConsign and the
         * expected price. Credits, size, instantShip and shipping level stay null.
         */
        fun forWant(
            wantId: Int,
            addressId: Int?,
            billingInfoId: Int?,
            autoConsign: Boolean? = null,
            expectedPriceCents: Int? = null,
        ) = CreateOrderRequest(
            order = Order(
                wantId = wantId,
                addressId = addressId,
                billingInfoId = billingInfoId,
                autoConsign = autoConsign,
                expectedPriceCents = expectedPriceCents,
            )
        )

        /**
         * Order for a specific product id. This is the only factory that can set isDirectPurchase,
         * which Gson writes as "directPurchase". It passes instantShip through from the caller
         * rather than fixing its value.
         */
        fun forProduct(
            productId: Int,
            addressId: Int?,
            billingInfoId: Int?,
            creditsToUseCents: Int? = null,
            isDirectPurchase: Boolean? = null,
            autoConsign: Boolean? = null,
            instantShip: Boolean? = null,
            expectedPriceCents: Int? = null,
        ) = CreateOrderRequest(
            order = Order(
                productId = productId,
                addressId = addressId,
                billingInfoId = billingInfoId,
                creditsToUseCents = creditsToUseCents,
                isDirectPurchase = isDirectPurchase,
                autoConsign = autoConsign,
                instantShip = instantShip,
                expectedPriceCents = expectedPriceCents,
            )
        )

        /**
         * Order by template, size and box condition. productTemplateId may be null, but size and
         * boxCondition are required. Here address and billing default to null, whereas forWant and
         * forProduct make callers pass them.
         */
        fun forProductTemplate(
            productTemplateId: Int?,
            size: String,
            boxCondition: String,
            addressId: Int? = null,
            billingInfoId: Int? = null,
            creditsToUseCents: Int? = null,
            autoConsign: Boolean? = null,
            shippingServiceLevel: String? = null,
            expectedPriceCents: Int? = null,
        ) = CreateOrderRequest(
            order = Order(
                productTemplateId = productTemplateId,
                size = size,
                boxCondition = boxCondition,
                addressId = addressId,
                billingInfoId = billingInfoId,
                creditsToUseCents = creditsToUseCents,
                autoConsign = autoConsign,
                expectedPriceCents = expectedPriceCents,
                shippingServiceLevel = shippingServiceLevel,
            )
        )

        /**
         * Same fields as forProductTemplate, but instantShip is always true. expectedPriceCents
         * has no default, so every call must supply it, even if only as null.
         */
        fun forInstantShipProductTemplate(
            productTemplateId: Int?,
            size: String,
            boxCondition: String,
            addressId: Int?,
            billingInfoId: Int?,
            creditsToUseCents: Int? = null,
            autoConsign: Boolean? = null,
            expectedPriceCents: Int?,
            shippingServiceLevel: String? = null,
        ) = CreateOrderRequest(
            order = Order(
                productTemplateId = productTemplateId,
                size = size,
                boxCondition = boxCondition,
                addressId = addressId,
                billingInfoId = billingInfoId,
                creditsToUseCents = creditsToUseCents,
                autoConsign = autoConsign,
                instantShip = true,
                expectedPriceCents = expectedPriceCents,
                shippingServiceLevel = shippingServiceLevel,
            )
        )
    }

    /**
     * Rebuilds the request through the Order data-class copy, changing shippingServiceLevel and
     * keeping every other order field. For example, a request from forProductTemplate with a null
     * level gets a new level without re-entering size or box condition; with no argument, the
     * current level is kept.
     */
    fun copy(
        shippingServiceLevel: String? = order.shippingServiceLevel
    ) = CreateOrderRequest(
        order = order.copy(
            shippingServiceLevel = shippingServiceLevel,
        )
    )
}
