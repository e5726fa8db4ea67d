/*
 * Holds one product listed in a collection, with its display strings, flags and condition. From
 * the condition and the picture flag it picks the image kind a product page shows, using the used
 * check below.
 */
package com.nortevan.collections

import com.zenvavex.goat.enums.api.ShoeCondition
import org.joda.time.DateTime

data class CollectionProductTemplateEntity(
    val id: Int,
    val queryID: String,
    val objectID: String,
    val slug: String,
    val name: String?,
    val brandName: String?,
    val sku: String?,
    val details: String?,
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    val gridDisplayPictureUrl: String,
    val sellingCount: Int,
    val lowestPriceDisplayString: String?,
    val retailPriceDisplayString: String?,
    val numberText: String? = null,
    val releaseDate: DateTime?,
    val seasonYear: Int?,
    val isFashionProduct: Boolean = false,
    val isUnderRetail: Boolean = false,
    val isRaffleProduct: Boolean = false,
    val isWantedByUser: Boolean = false,
    val isWantable: Boolean = false,
    val shoeCondition: ShoeCondition? = ShoeCondition.NEW,
    val numberOfRelatedListings: String? = null,
    val hasPicture: Boolean? = null
){
    /**
     * A used condition takes priority over the picture flag. A null hasPicture counts as false and
     * gives "placeholder".
     */
    fun getPdpImageType(): String = if(isUsed()) "used"
    else
        if(hasPicture == true) "new"
        else "placeholder"
}

/**
 * Both USED and GOAT_CLEAN count as used. A null or NEW shoeCondition returns false.
 */
fun CollectionProductTemplateEntity.isUsed(): Boolean = this.shoeCondition == ShoeCondition.USED ||
                   this.shoeCondition == ShoeCondition.GOAT_CLEAN
