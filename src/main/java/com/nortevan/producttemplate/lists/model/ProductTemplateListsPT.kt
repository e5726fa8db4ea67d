/*
 * Models one product template as shown in lists, with most fields nullable but size unit, gender,
 * category, the three flags and the size list required, plus nested picture URLs and sizes. Each
 * Size can report whether it hits the 200F sentinel.
 */
package com.nortevan.producttemplate.lists.model

import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.ProductCategory
import java.time.Instant

data class ProductTemplateListsPT(
    val id: String?,
    val slug: String?,
    val name: String?,
    val sku: String?,
    val pictureUrl: String?,
    val addedAt: Instant?,
    val sizeUnit: String,
    val gender: Gender,
    val releaseDate: Instant?,
    val category: ProductCategory,
    val season: String?,
    val year: String?,
    val seasonType: String?,
    val isResellable: Boolean,
    val isAliasResellable: Boolean,
    val abbreviatedGender: String?,
    val isOfferable: Boolean,
    val picture: Picture?,
    val sizes: List<Size>
) {
    data class Picture(
        val gridPhotoUrl: String?,
        val productCardPhotoUrl: String?
    )
    data class Size(
        val size: Float,
        val sizeUs: Float?,
        val presentationValue: String
    ) {
        /**
         * True when either size or sizeUs equals 200F; a null sizeUs never matches, so size 10F
         * with sizeUs null gives false.
         */
        val isSize200: Boolean
            get() = size == FAKE_JUMBO_SIZE || sizeUs == FAKE_JUMBO_SIZE

        companion object {
            const val FAKE_JUMBO_SIZE = 200F
        }
    }
}
