/*
 * Describes one listed item as an immutable data class, with nested data classes for its shared
 * template, the posts attached to that template, each post's author and the item's images. The
 * only behaviour lives in the condition helpers on Product. They read shoeCondition, the
 * individual issue flags, missingItems and the template's specialType, and combine them into
 * yes/no checks and one analytics label. The nested types hold no logic and are reached only
 * through Product's productTemplate and productImages properties.
 */
package com.nortevan.product.core.models

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

import java.util.Date
import java.util.HashMap

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, so two listings
 * differing only in one flag are unequal. Money fields are whole cents in Int. The last two
 * properties default to null and can be left out when constructing. The condition helpers read
 * only shoeCondition and never the separate Int condition field.
 */
data class Product(
    val id: Int,
    val slug: String,
    val priceCents: Int,
    val highestOfferCents: Int,
    val lowestPriceCents: Int,
    val lastSoldPriceCents: Int,
    val previousLowestPriceCents: Int,
    val previousSoldPriceCents: Int,
    val condition: Int,
    val productImages: List<ProductImage>?,
    val saleStatus: SaleStatus?,
    val mainPictureUrl: String?,
    val outerPictureUrl: String?,
    val shareUrl: String?,
    val shortUrl: String?,
    val sizeUnit: String?,
    val missingItems: String?,
    val size: Float,
    val sizeConvertedString: String?,
    val message: String?,
    val messageRead: Boolean,
    val gradeLevel: GradeLevel?,
    val shoeCondition: ShoeCondition?,
    val boxCondition: BoxCondition?,
    val hasDiscoloration: Boolean,
    val hasDefects: Boolean,
    val hasMissingInsoles: Boolean,
    val hasScuffs: Boolean,
    val hasTears: Boolean,
    val hasOdor: Boolean,
    val quantity: Int,
    val userOfferId: Int?,
    val productHighestOfferCents: Int,
    val productTemplate: ProductTemplate?,
    val instantShippable: Boolean,
    val isFungible: Boolean,
    val isGoatClean: Boolean,
    val consigned: Boolean,
    val localizedPriceCents: LocalizedCurrencyEntity?,
    val displayPrice: String?,
    val isWanted: Boolean? = null,
    val defectsString: String? = null,
) {
    /**
     * Branch order decides ties. A listing with isGoatClean true and hasScuffs true yields
     * "goat_clean", because the first branch wins. A NEW listing with any issue yields
     * "new_with_defects".
     */
    fun getAnalyticsConditionCategory(): String {
        return when {
            isGoatClean -> "goat_clean"
            isNewWithIssues() -> "new_with_defects"
            else -> shoeCondition?.toAnalyticsData() ?: ""
        }
    }

    /**
     * Only the USED value counts, so a null shoeCondition gives false.
     */
    fun isUsed(): Boolean {
        return shoeCondition == ShoeCondition.USED
    }

    /**
     * Both parts must hold. A USED listing on a VINTAGE template returns false, and a null
     * productTemplate makes the safe call yield null, which is not VINTAGE, so the result is
     * false.
     */
    fun isVintage(): Boolean {
        return shoeCondition == ShoeCondition.NEW && productTemplate?.specialType == SpecialType.VINTAGE
    }

    /**
     * Issues matter only for NEW items. A USED listing with hasTears set still returns false, and
     * so does a null shoeCondition.
     */
    fun isNewWithIssues(): Boolean {
        return shoeCondition == ShoeCondition.NEW && hasAnyIssues()
    }

    /**
     * Any one flag is enough. A non-empty missingItems, for example "laces", counts as an issue,
     * while null or "" do not.
     */
    private fun hasAnyIssues(): Boolean {
        return (
                hasDiscoloration ||
                        hasMissingInsoles ||
                        hasScuffs ||
                        hasDefects ||
                        hasTears ||
                        hasOdor ||
                        !missingItems.isNullOrEmpty()
                )
    }

    /**
     * The shared catalogue entry that many listings point to, with its own prices, counts and
     * media. Product reads only specialType from it, inside isVintage.
     */
    data class ProductTemplate(
        @Deprecated("Still needed for some api calls, but moving away from id")
        val id: Int,
        val slug: String,
        val name: String,
        val sku: String?,
        val details: String?,
        val mainPictureUrl: String,
        val gridPictureUrl: String,
        @Deprecated("Used just for legacy conversion")
        val singleGender: String?,
        val gender: List<Gender>?,
        val specialType: SpecialType?,
        val status: String?,
        val lowestAvailablePriceCents: Int,
        val lowestPriceCents: Int,
        val newLowestPriceCents: Int,
        val usedLowestPriceCents: Int,
        val priceCents: Int,
        val minimumOfferCents: Int,
        val maximumOfferCents: Int,
        val sizeRange: List<Float>?,
        val sizeOptions: List<WantResponse.SizeOption>?,
        val withDefectForSaleCount: Int,
        val releaseDate: Date?,
        val color: String?,
        val silhouette: String?,
        val designer: String?,
        val midsole: String?,
        val upperMaterial: String?,
        val category: List<String>?,
        val brandName: String?,
        val sizeBrand: String?,
        val nickname: String?,
        val storyHtml: String?,
        val wantCount: Int,
        val ownCount: Int,
        val usedForSaleCount: Int,
        val isUserOwn: Boolean,
        val isWanted: Boolean?,
        val isOfferable: Boolean?,
        val microposts: List<Micropost>?,
        val externalImages: List<ProductTemplateImage>?,
        val isFashionProduct: Boolean?
    ) {
        // A post tied to a template, carrying vote and comment counts and an optional author. The
        // metadata map is a mutable HashMap type, so holders can alter its contents after
        // construction.
        data class Micropost(
            val id: Int,
            val slug: String,
            val postType: String?,
            val postCategory: String?,
            val source: String?,
            val content: String?,
            val pictureUrl: String?,
            val shareUrl: String?,
            val pictureAspect: Float,
            val voteScore: Int,
            val commentCount: Int,
            val createdAt: Date?,
            val updatedAt: Date?,
            val user: User?,
            val canVote: Boolean,
            val productTemplateSlug: String?,
            val metadata: HashMap<String, String>?,
            val progress: Boolean
        ) {
            /**
             * consignedListingsCount is the only var here, so it can change after creation.
             * Because it is part of the data class, changing it also changes equals and hashCode.
             */
            data class User(
                val id: Int,
                val cartToken: String?,
                val slug: String?,
                val shareUrl: String?,
                val name: String?,
                val email: String?,
                val username: String?,
                val imageUrl: String?,
                val size: Float?,
                val sizeUnit: String?,
                val earningsRate: Float,
                val points: Int,
                val ownCount: Int,
                val wantCount: Int,
                val wantsForSale: Int,
                var consignedListingsCount: Int,
                val needToConfirmCount: Int,
                val needToShipCount: Int,
                val shippedCount: Int,
                val ordersCount: Int,
                val creditsCents: Int,
                val sellerStatus: String?,
                val accountStatus: String?,
                val accountType: String?,
                val accountDetails: String?,
                val dob: Date?,
                val isTrustedSeller: Boolean,
                val isPaused: Boolean,
                val sellerScore: Int,
                val lastSellerScoreEvent: String?,
                val lastSellerScoreChange: String?,
                val sellerFeeCents: Int,
                val sellerStatusRequestedAt: Date?,
                val mixpanelDistinctId: String?,
                val authToken: String?,
                val sellerAgreementAcceptedAt: Date?,
                val isPhoneVerified: Boolean,
                val phone: String?,
                val isTwoFactorAuthenticated: Boolean
            )
        }

        // Extra template pictures. aspect and order are nullable, so callers that sort or size by
        // them must handle missing values.
        data class ProductTemplateImage(
            val mainPictureUrl: String,
            val gridPictureUrl: String,
            val sourceUrl: String?,
            val attributionUrl: String?,
            val aspect: Float?,
            val order: Int?
        )
    }

    /**
     * One photo of a specific listing. Every field is nullable, including url.
     */
    data class ProductImage(
        val url: String?,
        val createdAt: Date?,
        val pictureType: ProductImageType?,
    )
}
