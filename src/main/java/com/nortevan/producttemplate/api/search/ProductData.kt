/*
 * Holds one product record decoded from search JSON, with property names matching the JSON keys
 * exactly, snake_case included. Prices are whole cents in Long, one field per currency, plus a
 * separate group of gp_ prefixed lowest prices, and nested variations decode through
 * VariationResponse.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, so renaming a property changes the JSON key it
 * reads. id is the only non-nullable field without a default, so a record that lacks it or holds
 * null there fails to decode.
 */
@JsonClass(generateAdapter = true)
data class ProductData(
    val id: String,
    val variation_id: String?,
    val slug: String?,
    val category: String?,
    val product_type: String?,
    val image_url: String?,
    val used_image_url: String?,
    val product_condition: String?,
    val is_wantable: Boolean?,
    val lowest_price_cents: Long?,
    val lowest_price_cents_aud: Long?,
    val lowest_price_cents_cad: Long?,
    val lowest_price_cents_cny: Long?,
    val lowest_price_cents_eur: Long?,
    val lowest_price_cents_gbp: Long?,
    val lowest_price_cents_hkd: Long?,
    val lowest_price_cents_jpy: Long?,
    val lowest_price_cents_krw: Long?,
    val lowest_price_cents_sgd: Long?,
    val lowest_price_cents_twd: Long?,
    val gp_lowest_price_cents_2: Long?,
    val gp_lowest_price_cents_3: Long?,
    val gp_lowest_price_cents_4: Long?,
    val gp_lowest_price_cents_57: Long?,
    val gp_lowest_price_cents_106: Long?,
    val gp_lowest_price_cents_223: Long?,
    val retail_price_cents: Long?,
    val retail_price_cents_aud: Long?,
    val retail_price_cents_cad: Long?,
    val retail_price_cents_cny: Long?,
    val retail_price_cents_eur: Long?,
    val retail_price_cents_gbp: Long?,
    val retail_price_cents_hkd: Long?,
    val retail_price_cents_jpy: Long?,
    val retail_price_cents_krw: Long?,
    val retail_price_cents_sgd: Long?,
    val retail_price_cents_twd: Long?,
    val variations: List<VariationResponse>? = null,
    val release_date: Int? = null,
    val release_date_year: Int? = null,
    val has_sneakers: Boolean?,
    val has_apparel: Boolean?,
)
