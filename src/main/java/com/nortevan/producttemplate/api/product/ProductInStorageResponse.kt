/*
 * Describes the JSON response that pairs one product template with the in-storage products listed
 * under it. Both classes are annotated for Moshi to generate their JSON adapters, and the outer
 * class's adapter reads the products list through the adapter for the nested class.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductInStorageResponse(
    val productTemplate: ProductTemplateResponse,
    val products: List<InStorageProduct>
) {
    /**
     * The six has-flags default to false when their keys are absent. id, priceCents and
     * isGoatClean have no default and are not nullable, so they must be present.
     */
    @JsonClass(generateAdapter = true)
    public data class InStorageProduct(
        val id: Int,
        val slug: String?,
        val priceCents: Int,
        val saleStatus: String?, // Optional[str]
        val size: Float?, // Optional[float]
        val condition: String?, // Optional[str]
        val shoeCondition: String?, // Optional[str]
        val boxCondition: String?, // Optional[str]
        val consigned: Boolean?, // Optional[bool]
        val hasTears: Boolean = false,
        val hasOdor: Boolean = false,
        val hasDiscoloration: Boolean = false,
        val hasDefects: Boolean = false,
        val hasMissingInsoles: Boolean = false,
        val hasScuffs: Boolean = false,
        val missingItems: String?, // Optional[str]
        val mainPictureUrl: String?, // Optional[str]
        val shortUrl: String?, // Optional[str]
        val isGoatClean: Boolean,
        val localizedPriceCents: LocalizedCurrency?
    )
}
