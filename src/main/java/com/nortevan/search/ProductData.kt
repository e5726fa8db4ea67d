/*
 * Holds one product record read from JSON with Gson, with each property bound to its snake_case
 * key by @SerializedName so the Kotlin names can change without changing the wire format. Every
 * property except id is nullable, so a key missing from the payload is left null rather than
 * filled with a default. Prices are whole numbers of cents stored as Long. Each currency and each
 * numbered gp_ key has its own property rather than an entry in a map. The class has no behaviour
 * of its own: equals, hashCode, toString and copy come from its being a data class.
 */
package com.nortevan.search

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so an instance can pass through Java serialization. That works only
 * while every non-null value it holds is serializable too, which includes the ProductCategory,
 * ProductType and ShoeCondition values, the list in variations and each Variation inside it. Data
 * class equality compares all constructor properties, so two records with the same id but one
 * differing price field are not equal.
 */
data class ProductData(
	@SerializedName("id")
	val id: String,
	@SerializedName("variation_id")
	val variationId: String?,
	@SerializedName("slug")
	val slug: String?,
	@SerializedName("category")
	val category: ProductCategory?,
	@SerializedName("product_type")
	val productType: ProductType?,
	@SerializedName("image_url")
	val imageUrl: String?,
	@SerializedName("used_image_url")
	val usedImageUrl: String?,
	@SerializedName("product_condition")
	val productCondition: ShoeCondition?,
	@SerializedName("is_wantable")
	val isWantable: Boolean?,
	@SerializedName("lowest_price_cents")
	val lowestPriceCents: Long?,
	@SerializedName("lowest_price_cents_hkd")
	val lowestPriceCentsHKD: Long?,
	@SerializedName("lowest_price_cents_sgd")
	val lowestPriceCentsSGD: Long?,
	@SerializedName("lowest_price_cents_gbp")
	val lowestPriceCentsGBP: Long?,
	@SerializedName("lowest_price_cents_twd")
	val lowestPriceCentsTWD: Long?,
	@SerializedName("lowest_price_cents_cad")
	val lowestPriceCentsCAD: Long?,
	@SerializedName("lowest_price_cents_cny")
	val lowestPriceCentsCNY: Long?,
	@SerializedName("lowest_price_cents_jpy")
	val lowestPriceCentsJPY: Long?,
	@SerializedName("lowest_price_cents_aud")
	val lowestPriceCentsAUD: Long?,
	@SerializedName("lowest_price_cents_eur")
	val lowestPriceCentsEUR: Long?,
	@SerializedName("lowest_price_cents_krw")
	val lowestPriceCentsKRW: Long?,

	@SerializedName("gp_lowest_price_cents_1")
	val gpLowestPriceCents1: Long?,

	@SerializedName("gp_lowest_price_cents_2")
	val gpLowestPriceCents2: Long?,

	@SerializedName("gp_lowest_price_cents_3")
	val gpLowestPriceCents3: Long?,

	@SerializedName("gp_lowest_price_cents_4")
	val gpLowestPriceCents4: Long?,

	@SerializedName("gp_lowest_price_cents_12")
	val gpLowestPriceCents12: Long?,

	@SerializedName("gp_lowest_price_cents_23")
	val gpLowestPriceCents23: Long?,

	@SerializedName("gp_lowest_price_cents_57")
	val gpLowestPriceCents57: Long?,

	@SerializedName("gp_lowest_price_cents_69")
	val gpLowestPriceCents69: Long?,

	@SerializedName("gp_lowest_price_cents_106")
	val gpLowestPriceCents106: Long?,

	@SerializedName("gp_lowest_price_cents_223")
	val gpLowestPriceCents223: Long?,

	@SerializedName("retail_price_cents")
	val retailPriceCents: Long?,
	@SerializedName("retail_price_cents_hkd")
	val retailPriceCentsHKD: Long?,

	@SerializedName("retail_price_cents_sgd")
	val retailPriceCentsSGD: Long?,
	@SerializedName("retail_price_cents_gbp")
	val retailPriceCentsGBP: Long?,

	@SerializedName("retail_price_cents_twd")
	val retailPriceCentsTWD: Long?,
	@SerializedName("retail_price_cents_cad")
	val retailPriceCentsCAD: Long?,
	@SerializedName("retail_price_cents_cny")
	val retailPriceCentsCNY: Long?,

	@SerializedName("retail_price_cents_jpy")
	val retailPriceCentsJPY: Long?,
	@SerializedName("retail_price_cents_aud")
	val retailPriceCentsAUD: Long?,
	@SerializedName("retail_price_cents_eur")
	val retailPriceCentsEUR: Long?,

	@SerializedName("retail_price_cents_krw")
	val retailPriceCentsKRW: Long?,
	@SerializedName("variations")
	val variations: List<Variation>?,
	@SerializedName("release_date")
	val releaseDate: Int?,
	@SerializedName("release_date_year")
	val releaseDateYear: Int?,

	@SerializedName("has_sneakers")
	val hasSneakers: Boolean?,

	@SerializedName("has_apparel")
	val hasApparel: Boolean?
) : Serializable
