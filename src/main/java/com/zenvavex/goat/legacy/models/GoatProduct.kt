/*
 * Holds one product listing as read from JSON through the Gson SerializedName keys, with prices in
 * cents alongside localized price entities, condition strings and per-defect boolean flags. The
 * query methods derive condition and selling state by comparing those fields against the companion
 * constants. The update methods never mutate; each returns a new instance built with the data
 * class copy, so callers must keep the returned value.
 */
package com.zenvavex.goat.legacy.models

import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.legacy.models.order.PurchasedGiftCard
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.user.models.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmField

/**
 * Every parameter has a default, so an instance can be built from only the fields at hand.
 * Equality, hashCode and copy cover all of these properties, nested template, user and gift card
 * included. The JvmField flags are exposed to Java callers as public fields rather than through
 * getters.
 */
data class GoatProduct constructor(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("priceCents")
    val priceCents: Int = 0,
    @SerializedName("lowestPriceCents")
    val lowestPriceCents: Int = 0,
    @SerializedName("lastSoldPriceCents")
    val lastSoldPriceCents: Int = 0,
    @SerializedName("previousLowestPriceCents")
    val previousLowestPriceCents: Int = 0,
    @SerializedName("previousSoldPriceCents")
    val previousSoldPriceCents: Int = 0,
    @SerializedName("condition")
    val condition: Int = 0,
    @SerializedName("productImages")
    val productImages: List<ProductImage>? = null,
    @SerializedName("saleStatus")
    val saleStatus: String? = null,
    @SerializedName("mainPictureUrl")
    val mainPictureUrl: String? = null,
    @SerializedName("outerPictureUrl")
    val outerPictureUrl: String? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("shortUrl")
    val shortUrl: String? = null,
    @SerializedName("missingItems")
    val missingItems: String? = null,
    @SerializedName("size")
    val size: Float = 0.0f,
    @SerializedName("sizeUnit")
    val sizeUnit: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("messageRead")
    val messageRead: Boolean = false,
    @SerializedName("gradeLevel")
    val gradeLevel: GradeLevel? = null,
    @SerializedName("shoeCondition")
    val shoeCondition: String? = null,
    @SerializedName("variantShoeCondition")
    val variantShoeCondition: String? = null,
    @SerializedName("boxCondition")
    val boxCondition: String? = null,
    @SerializedName("hasOdor")
    @JvmField
    val hasOdor: Boolean = false,
    @SerializedName("hasDiscoloration")
    @JvmField
    val hasDiscoloration: Boolean = false,
    @SerializedName("hasDefects")
    @JvmField
    val hasDefects: Boolean = false,
    @SerializedName("hasMissingInsoles")
    @JvmField
    val hasMissingInsoles: Boolean = false,
    @SerializedName("hasScuffs")
    @JvmField
    val hasScuffs: Boolean = false,
    @SerializedName("hasTears")
    @JvmField
    val hasTears: Boolean = false,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("instantShippable")
    @JvmField
    val instantShippable: Boolean = false,
    @SerializedName("isFungible")
    @JvmField
    val isFungible: Boolean = false,
    @SerializedName("consigned")
    @JvmField
    val consigned: Boolean = false,
    @SerializedName("highestOfferCents")
    val highestOfferCents: Int = 0,
    @SerializedName("productHighestOfferCents")
    val productHighestOfferCents: Int = 0,
    @SerializedName("localizedPriceCents")
    val localizedPriceCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedLowestPriceCents")
    val localizedLowestPriceCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedPreviousLowestPriceCents")
    val localizedPreviousLowestPriceCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedHighestOfferCents")
    val localizedHighestOfferCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedPreviousHighestOfferCents")
    val localizedPreviousHighestOfferCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedProductHighestOfferCents")
    val localizedProductHighestOfferCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedLastSoldPriceCents")
    val localizedLastSoldPriceCents: LocalizedCurrencyEntity? = null,
    @SerializedName("localizedPreviousSoldPriceCents")
    val localizedPreviousSoldPriceCents: LocalizedCurrencyEntity? = null,
    @SerializedName("productTemplate")
    val productTemplate: ProductTemplate? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("giftCard")
    val giftCard: PurchasedGiftCard? = null
) : Cloneable, Serializable {
    
    // The integer condition codes run from 1 to 4. The string constants are the exact values that
    // isNew, isUsed, isNewWithIssues and isSelling compare shoeCondition and saleStatus against,
    // so they must match what the JSON carries.
    companion object {
        const val CONDITION_NEW_IN_BOX = 1
        const val CONDITION_NEW_NO_BOX = 2
        const val CONDITION_WORN_IN_BOX = 3
        const val CONDITION_WORN_NO_BOX = 4
        const val SHOE_CONDITION_NEW = "new"
        const val SHOE_CONDITION_USED = "used"
        const val SHOE_CONDITION_NEW_WITH_ISSUE = "new + issues"
        const val VARIANT_SHOE_CONDITION_NEW_WITH_DEFECT = "new_with_defects"
        const val BOX_CONDITION_GOOD_CONDITION = "good_condition"
        const val BOX_CONDITION_MISSING_LID = "missing_lid"
        const val BOX_CONDITION_BADLY_DAMAGED = "badly_damaged"
        const val BOX_CONDITION_NOT_ORIGINAL = "no_original_box"

        const val SALE_STRING = "sale"
        const val SALE_STATUS_ACTIVE = "active"
        const val SALE_STATUS_PAUSED = "paused"
        const val SALE_STATUS_PENDING_TEST_LISTING = "pending_test_listing"
        const val SALE_STATUS_PENDING = "pending"
        const val SALE_STATUS_IN_REVIEW = "in_review"
        const val SALE_STATUS_NOT_FOR_SALE = "not_for_sale"

    }
    // Object.clone makes a shallow copy, so the productImages list, template, user and gift card
    // are shared with the original. The result is typed Any and callers must cast it.
    public override fun clone(): Any {
        return super.clone()
    }
    
    /**
     * Defect flags in the order: discoloration, missing insoles, scuffs, defects, tears, odor
     */
    fun shoeDefectsList(): List<Boolean> {
        // Callers that read flags by index depend on this fixed order. Odor comes last and, unlike
        // in hasAnyStandardIssues, is included.
        return listOf(
            this.hasDiscoloration,
            this.hasMissingInsoles, this.hasScuffs, this.hasDefects, this.hasTears,
            this.hasOdor
        )
    }
    
    /**
     * Has at least one of [hasDiscoloration, hasMissingInsoles, hasScuffs, hasDefects, hasTears]
     */
    fun hasAnyStandardIssues(): Boolean {
        // Odor and missingItems are left out, so a product whose only issue is hasOdor = true
        // returns false here.
        return hasDiscoloration || hasMissingInsoles || hasScuffs || hasDefects || hasTears
    }
    
    fun hasAnyIssues(): Boolean {
        // Adds odor on top of the physical checks, so any flag or a non-empty missingItems makes
        // this true.
        return hasOdor || hasPhysicalDefects()
    }
    
    fun hasPhysicalDefects(): Boolean {
        // missingItems counts only when it is non-null and non-empty: null or "" adds nothing,
        // while any text such as "laces" makes the result true even with every flag false.
        return hasDiscoloration || hasMissingInsoles || hasScuffs || hasDefects || hasTears || !missingItems.isNullOrEmpty()
    }
    
    fun isNew(): Boolean {
        return shoeCondition == SHOE_CONDITION_NEW
    }
    
    fun isUsed(): Boolean {
        return shoeCondition == SHOE_CONDITION_USED
    }
    
    fun isNewWithIssues(): Boolean {
        // A product can be both isNew and isNewWithIssues at once. For example, shoeCondition
        // "new" with only hasOdor set gives true here, and isNew is true as well.
        return shoeCondition == SHOE_CONDITION_NEW && hasAnyIssues()
    }
    
    fun isSelling(): Boolean {
        // A positive price is required as well as one of three statuses. Status "active" with
        // priceCents 0 gives false, and "pending" or "not_for_sale" never count at any price.
        return priceCents > 0 && (saleStatus == SALE_STATUS_ACTIVE || saleStatus == SALE_STATUS_IN_REVIEW || saleStatus == SALE_STATUS_PAUSED)
    }
    
    /**
     * Whether the product template is of a special type
     */
    fun isSpecialType(): Boolean {
        // The safe call yields null when there is no template, and comparing that null to true
        // returns false rather than throwing.
        return productTemplate?.isSpecialType == true
    }
    
    // Like every update method below, this leaves the receiver unchanged and returns a copy with
    // only the named field replaced.
    fun updatePriceCents(priceCents: Int): GoatProduct {
        return copy(priceCents = priceCents)
    }
    
    fun updateSaleStatus(saleStatus: String?): GoatProduct {
        return copy(saleStatus = saleStatus)
    }
    
    fun updateShoeCondition(shoeCondition: String?): GoatProduct {
        return copy(shoeCondition = shoeCondition)
    }
    
    fun updateBoxCondition(boxCondition: String?): GoatProduct {
        return copy(boxCondition = boxCondition)
    }
    
    // hasOdor is not a parameter, so the copy keeps the current odor flag. missingItems is
    // replaced outright, so passing null clears any existing text.
    fun updatePhysicalDefects(hasDiscoloration: Boolean, hasMissingInsoles: Boolean, hasScuffs: Boolean, hasDefects: Boolean, hasTears: Boolean, missingItems: String?): GoatProduct {
        return copy(missingItems = missingItems, hasDiscoloration = hasDiscoloration, hasDefects = hasDefects, hasMissingInsoles =  hasMissingInsoles, hasScuffs = hasScuffs, hasTears = hasTears)
    }

    
    // Passing null removes the template, after which isSpecialType returns false.
    fun updateProductTemplate(productTemplate: ProductTemplate?): GoatProduct {
        return copy(productTemplate = productTemplate)
    }
    
    // Only size changes; sizeUnit keeps its current value, so the two are not updated together.
    fun updateSize(size: Float): GoatProduct {
        return copy(size = size)
    }
    
    // The user is swapped by reference; the new instance shares the given User object.
    fun updateUser(user: User?): GoatProduct {
        return copy(user = user)
    }
}
