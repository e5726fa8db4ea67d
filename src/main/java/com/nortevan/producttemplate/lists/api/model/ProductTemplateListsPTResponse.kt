/*
 * Moshi response models for a product template list entry and its nested picture and size data.
 * Nearly every property is nullable, so an absent or null key decodes to null instead of failing.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ProductTemplateListsPTResponse(
    val id: String?,
    val slug: String?,
    val name: String?,
    val sku: String?,
    val pictureUrl: String?,
    val addedAt: Instant?,
    val sizeUnit: String?,
    val gender: String?,
    val releaseDate: Instant?,
    val category: String?,
    val season: String?,
    val year: String?,
    val seasonType: String?,
    val isResellable: Boolean?,
    val isAliasResellable: Boolean?,
    val abbreviatedGender: String?,
    val isOfferable: Boolean?,
    val picture: PictureResponse?,
    val sizes: List<SizeResponse>?
) {
    @JsonClass(generateAdapter = true)
    data class PictureResponse(
        val gridPhotoUrl: String?,
        val productCardPhotoUrl: String?
    )

    /**
     * presentationValue is the only non-nullable property in these models, so a size without it
     * cannot be decoded.
     */
    @JsonClass(generateAdapter = true)
    data class SizeResponse(
        val size: Float?,
        val sizeUs: Float?,
        val presentationValue: String
    )
}
