/*
 * Holds an immutable snapshot of a listed product: its prices, size, condition flags and nested
 * template, micropost and image data. Product is the only type with behaviour. Its public
 * predicates read shoeCondition and either the private hasIssues check or the template's
 * specialType, and never change state. Everything else is plain data grouped by nesting: Product
 * holds ProductImage and ProductTemplate, ProductTemplate holds Micropost and
 * ProductTemplateImage, and Micropost holds User.
 */
package com.zenvavex.goat.productinventory.domain.model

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
 * Equality, hashCode and copy() use every constructor property, including the nested lists and
 * template. copy() is shallow, so the copy shares those nested objects. displayPrice is the only
 * parameter with a default, so callers may leave it out and it becomes null.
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
    val displayPrice: String? = null,
) {
    /**
     * Returns true if any of the six defect flags is set, or if missingItems has text. A null or
     * empty missingItems counts as no issue. For example, missingItems = "" with all flags false
     * gives false, while missingItems = "laces" gives true on its own.
     */
    private fun hasIssues(): Boolean {
        return hasDiscoloration
                || hasMissingInsoles
                || hasScuffs || hasDefects || hasTears || hasOdor
                || missingItems.isNullOrEmpty().not()
    }

    /**
     * Both parts must hold: a USED product or one with a null shoeCondition gives false, even when
     * it has issues. This check and isVintage can both be true for the same product.
     */
    fun isNewWithIssues(): Boolean {
        return shoeCondition == ShoeCondition.NEW && hasIssues()
    }

    /**
     * A null shoeCondition gives false. So does any condition other than USED.
     */
    fun isUsed(): Boolean {
        return shoeCondition == ShoeCondition.USED
    }

    /**
     * When productTemplate is null, the safe call yields null, which is not equal to VINTAGE, so
     * the result is false. A NEW product with no issues and a non-vintage template gives false for
     * all three public predicates.
     */
    fun isVintage(): Boolean {
        return (shoeCondition == ShoeCondition.NEW && productTemplate?.specialType == SpecialType.VINTAGE)
    }

        /**
         * This is a nested class, not an inner one, so it holds no reference to its Product.
         * Outside Product it is named Product.ProductImage. All three fields may be null.
         */
        data class ProductImage(
            val url: String?,
            val createdAt: Date?,
            val pictureType: ProductImageType?
        )

        /**
         * Several counts and cents fields here have the same names as fields on Product, such as
         * lowestPriceCents and priceCents. They are separate values, and nothing in this code
         * keeps them in step with each other.
         */
        data class ProductTemplate(
            val id: Int,
            val slug: String,
            val name: String,
            val sku: String?,
            val details: String?,
            val mainPictureUrl: String,
            val gridPictureUrl: String,
            val singleGender: String?,
            val gender: List<Gender>?,
            val specialType: SpecialType?, // used in a conditional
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
            val microposts: List<Micropost>?,
            val externalImages: List<ProductTemplateImage>?
        ) {
            // metadata is typed as a mutable HashMap. A copy() of a Micropost shares the same map
            // instance, so a change made through one copy shows in the other.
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
                 * consignedListingsCount is the only var in these classes. Changing it changes
                 * this User's equals and hashCode results, and through them those of any Micropost
                 * holding it. So a User held in a hash-based set or map key should not be changed.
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

            // mainPictureUrl and gridPictureUrl are non-null, while the source, attribution,
            // aspect and order values may be absent. Nothing here sorts a list of these by order.
            data class ProductTemplateImage(
                val mainPictureUrl: String,
                val gridPictureUrl: String,
                val sourceUrl: String?,
                val attributionUrl: String?,
                val aspect: Float?,
                val order: Int?
            )
        }
    }
