/*
 * Describes one listed product: prices in cents, their localized versions, images and condition
 * flags. It also derives a coarse condition from those flags. getCondition() branches on
 * shoeCondition, then on the defect flags or gradeLevel. hasDefects() checks the six Boolean
 * defect flags alone.
 */
package com.zenvavex.goat.legacy.repo

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition

fun ProductEntity.getCondition(): Condition? {
    if (this.shoeCondition == ShoeCondition.NEW) {
        // Any of the six flags or a non-empty missingItems makes a new item DEFECTS. For example,
        // hasScuffs true gives DEFECTS, while all flags false with null or empty missingItems
        // gives NEW.
        if (this.hasDiscoloration || this.hasMissingInsoles || this.hasOdor || this.hasScuffs || this.hasTears || this.hasDefects || this.missingItems.isNullOrEmpty() == false) return Condition.DEFECTS
        else return Condition.NEW
    } else if (this.shoeCondition == ShoeCondition.USED) {
        // A used item with any gradeLevel becomes CLEAN, whatever its defect flags say.
        if (this.gradeLevel != null) return Condition.CLEAN
        else return Condition.USED
    }
    // Reached when shoeCondition is null or is neither NEW nor USED.
    return null
}

fun ProductEntity.hasDefects(): Boolean {
    // this.hasDefects reads the Boolean property, not this function, so there is no recursion.
    // Unlike getCondition(), missingItems is not checked here.
    return this.hasDiscoloration || this.hasMissingInsoles || this.hasOdor || this.hasScuffs || this.hasTears || this.hasDefects
}

/**
 * The Int condition field is separate from getCondition(), which never reads it.
 */
data class ProductEntity(
    val id: Int,
    val slug: String?,
    val priceCents: Int,
    val highestOfferCents: Int,
    val lowestPriceCents: Int,
    val lastSoldPriceCents: Int,
    val previousLowestPriceCents: Int,
    val previousSoldPriceCents: Int,
    val condition: Int,
    val productImages: List<ProductImageEntity>?,
    val saleStatus: SaleStatus?,
    val consigned: Boolean?,
    val mainPictureUrl: String?,
    val outerPictureUrl: String?,
    val shareUrl: String?,
    val shortUrl: String?,
    val sizeUnit: String?,
    val missingItems: String?,
    val size: Float,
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
    val productHighestOfferCents: Int,
    val productTemplate: ProductTemplateEntity?,
    val instantShippable: Boolean,
    val isFungible: Boolean,
    val isGoatClean: Boolean,
    val localizedPriceCents: LocalizedCurrencyEntity?,
    val localizedLowestPriceCents: LocalizedCurrencyEntity?,
    val localizedPreviousLowestPriceCents: LocalizedCurrencyEntity?,
    val localizedHighestOfferCents: LocalizedCurrencyEntity?,
    val localizedPreviousHighestOfferCents: LocalizedCurrencyEntity?,
    val localizedProductHighestOfferCents: LocalizedCurrencyEntity?,
    val localizedLastSoldPriceCents: LocalizedCurrencyEntity?,
    val localizedPreviousSoldPriceCents: LocalizedCurrencyEntity?,
    val defectsString: String? = null,
)
