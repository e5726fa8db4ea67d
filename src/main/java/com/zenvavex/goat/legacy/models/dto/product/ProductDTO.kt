/*
 * Holds one product listing as read from JSON by Gson: its prices and offers, condition flags,
 * pictures and links, size, quantity, sale status, seller and product template. Every property has
 * an initializer, so Kotlin gives the class a no-argument constructor; Gson can then create an
 * instance with the defaults in place and overwrite only the keys the input contains. Setters are
 * private, so the values are read-only outside the class.
 */
package com.zenvavex.goat.legacy.models.dto.product

import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.legacy.model.ProductTemplateDTO
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.legacy.models.dto.productTemplate.ProductImageDTO
import com.google.gson.annotations.SerializedName

/**
 * Open, so subclasses can add fields; Gson also fills inherited fields when it parses a subclass.
 */
open class ProductDTO {
    @SerializedName("boxCondition")
    var boxCondition: String? = null
        private set

    @SerializedName("condition")
    var condition = 0
        private set

    @SerializedName("highestOfferCents")
    var highestOfferCents = 0
        private set

    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("instantShippable")
    var instantShippable = false
        private set

    /**
     * Declared val rather than var with a private setter, and it starts as true where the other
     * flags start as false.
     */
    @SerializedName("isFungible")
    val isFungible = true

    @SerializedName("hasDefects")
    var isHasDefects = false
        private set

    @SerializedName("hasDiscoloration")
    var isHasDiscoloration = false
        private set

    @SerializedName("hasMissingInsoles")
    var isHasMissingInsoles = false
        private set

    @SerializedName("hasOdor")
    var isHasOdor = false
        private set

    @SerializedName("hasScuffs")
    var isHasScuffs = false
        private set

    @SerializedName("hasTears")
    var isHasTears = false
        private set

    @SerializedName("messageRead")
    var isMessageRead = false
        private set

    /**
     * The price and offer fields are Int, so they hold whole numbers; for example 12500 stays
     * 12500 and is never scaled here.
     */
    @SerializedName("lastSoldPriceCents")
    var lastSoldPriceCents = 0
        private set

    @SerializedName("lowestPriceCents")
    var lowestPriceCents = 0
        private set

    @SerializedName("mainPictureUrl")
    var mainPictureUrl: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("missingItems")
    var missingItems: String? = null
        private set

    @SerializedName("outerPictureUrl")
    var outerPictureUrl: String? = null
        private set

    @SerializedName("previousLowestPriceCents")
    var previousLowestPriceCents = 0
        private set

    @SerializedName("previousSoldPriceCents")
    var previousSoldPriceCents = 0
        private set

    @SerializedName("priceCents")
    var priceCents = 0
        private set

    @SerializedName("productHighestOfferCents")
    var productHighestOfferCents = 0
        private set

    @SerializedName("productImages")
    var productImages: ArrayList<ProductImageDTO>? = null
        private set

    @SerializedName("productTemplate")
    var productTemplate: ProductTemplateDTO? = null
        private set

    @SerializedName("quantity")
    var quantity = 0
        private set

    /**
     * Gson matches the JSON string against the SaleStatus constants; when nothing matches, the
     * field stays null.
     */
    @SerializedName("saleStatus")
    var saleStatus: SaleStatus? = null
        private set

    @SerializedName("shareUrl")
    var shareUrl: String? = null
        private set

    @SerializedName("shoeCondition")
    var shoeCondition: String? = null
        private set

    @SerializedName("shortUrl")
    var shortUrl: String? = null
        private set

    /**
     * A Float, so fractional sizes such as 9.5 are kept; it stays 0f when the key is absent.
     */
    @SerializedName("size")
    var size = 0f
        private set

    /**
     * The property name differs from its key: it reads the JSON field "convertedSizeUnit".
     */
    @SerializedName("convertedSizeUnit")
    var sizeUnit: String? = null
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set

    /**
     * Nested objects such as the seller and the product template stay null when their keys are
     * absent.
     */
    @SerializedName("user")
    var user: UserDTO? = null
        private set
}
