/*
 * Display model for one search result tile, built by toSearchProduct. It carries preformatted
 * price strings, the user's wanted state, condition, picture availability and the queryID and
 * objectID of the hit.
 */
package com.zenvavex.goat.search.domain.model

import com.zenvavex.goat.enums.api.ShoeCondition
import org.joda.time.DateTime

data class SearchProduct(
        val id: Int,
        val slug: String,
        val name: String,
        val gridPictureUrl: String,
        val gridDisplayPictureUrl: String,
        val lowestPriceString: String?,
        val retailPriceString: String?,
        val isUnderRetail: Boolean,
        val releaseDate: DateTime?,
        val seasonYear: Int?,
        val queryID: String?,
        val objectID: String?,
        val isWantedByUser: Boolean,
        val isFashionProduct: Boolean,
        val isWantable: Boolean,
        val shoeCondition: ShoeCondition?,
        val numberOfRelatedListings: String?,
        val hasPicture: Boolean?
){
     /**
      * Order matters here: a used product is labelled used even when hasPicture is true, and a
      * non-used product with hasPicture null or false gets placeholder.
      */
     val conditionLabel:String
     get() = when {
         isUsed -> "used"
         hasPicture == true -> "new"
         else -> "placeholder"
     }

     override fun toString(): String =
         "ProductDMO(id=$id, slug=$slug, name=$name, gridPictureUrl=$gridPictureUrl, " +
             "gridDisplayPictureUrl=$gridDisplayPictureUrl, lowestPriceString=$lowestPriceString, " +
             "retailPriceString=$retailPriceString, isUnderRetail=$isUnderRetail, releaseDate=$releaseDate, " +
             "seasonYear=$seasonYear, queryID=$queryID, objectID=$objectID, isWantedByUser=$isWantedByUser, " +
             "isFashionProduct=$isFashionProduct, isWantable=$isWantable, shoeCondition=$shoeCondition, " +
             "numberOfRelatedListings=$numberOfRelatedListings, hasPicture=$hasPicture)"
}
