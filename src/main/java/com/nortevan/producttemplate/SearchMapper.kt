/*
 * Converts search API responses into the app's search domain objects through extension functions,
 * one for each response type. The public entry points are toSearch, toAutoComplete, toBrowseFacets
 * and toMediaAsset. They hand nested parts to private converters, so a search result flows through
 * toFacet, toFacetOption, toSizingInfo, toProductSizingInfo and finally toProductSizingGenderInfo.
 * Nullable parts are carried with safe calls, so a missing section becomes null in the domain
 * object instead of throwing. The converters keep no state and can be called in any order.
 */
package com.nortevan.producttemplate

import com.nortevan.producttemplate.api.search.AutoCompleteResponse
import com.nortevan.producttemplate.api.search.BrowseFacetsResponse
import com.nortevan.producttemplate.api.search.CollectionResponse
import com.nortevan.producttemplate.api.search.FacetOptionResponse
import com.nortevan.producttemplate.api.search.FacetResponse
import com.nortevan.producttemplate.api.search.GroupResponse
import com.nortevan.producttemplate.api.search.MediaAssetResponse
import com.nortevan.producttemplate.api.search.ProductSizingGenderInfoResponse
import com.nortevan.producttemplate.api.search.ProductsSizingInfoResponse
import com.nortevan.producttemplate.api.search.RangeStatusResponse
import com.nortevan.producttemplate.api.search.SearchProductResponse
import com.nortevan.producttemplate.api.search.SearchResponse
import com.nortevan.producttemplate.api.search.SizingInfoResponse
import com.nortevan.producttemplate.api.search.SortOptionsResponse
import com.nortevan.producttemplate.api.search.VariationResponse
import com.nortevan.producttemplate.search.AutoComplete
import com.nortevan.producttemplate.search.BrowseFacets
import com.nortevan.producttemplate.search.Collection
import com.nortevan.producttemplate.search.Facet
import com.nortevan.producttemplate.search.FacetOption
import com.nortevan.producttemplate.search.Group
import com.nortevan.producttemplate.search.MediaAsset
import com.nortevan.producttemplate.search.ProductSizingGenderInfo
import com.nortevan.producttemplate.search.ProductsSizingInfo
import com.nortevan.producttemplate.search.RangeStatus
import com.nortevan.producttemplate.search.Search
import com.nortevan.producttemplate.search.SearchProduct
import com.nortevan.producttemplate.search.SizingInfo
import com.nortevan.producttemplate.search.SortOptions
import com.nortevan.producttemplate.search.Variation
import com.nortevan.producttemplate.search.toCollectionType
import com.nortevan.producttemplate.search.toFacetType
import com.nortevan.producttemplate.search.toFilterType
import com.nortevan.producttemplate.search.toStatus
import com.nortevan.producttemplate.search.toMediaAssetType
import com.nortevan.producttemplate.search.toSortOrder

// Each list of the auto-complete result is built from its own section.
fun AutoCompleteResponse.toAutoComplete(): AutoComplete {
    // Every constructor call in this file passes arguments by position, so the order must match
    // the domain class's parameter order. Two neighbouring parameters of the same type could be
    // swapped without a compile error.
    return AutoComplete(
        result_id,
        sections.Collections.map { it.toSearchProduct() },
        sections.Products.map { it.toSearchProduct() },
        sections.Brands.map { it.toSearchProduct() }
    )
}

fun BrowseFacetsResponse.toBrowseFacets(): BrowseFacets {
    // The facets list here is a plain mapped list, not wrapped in ArrayList as in toSearch. A null
    // facets field yields null, not an empty list.
    return BrowseFacets(
        response.facets?.map { it.toFacet() }
    )
}

private fun CollectionResponse.toCollection(): Collection {
    // When data is null, every field except display_name becomes null. toCollectionType is still
    // called with a null receiver, so it has to handle null and return its own fallback.
    return Collection(
        display_name,
        data?.slug,
        (data?.type).toCollectionType(),
        data?.title,
        data?.header_asset?.toMediaAsset(),
        data?.description
    )
}

private fun FacetResponse.toFacet(): Facet {
    // Options are copied into an ArrayList only when present, so a facet without options keeps
    // null rather than an empty list.
    return Facet(
        name.toFilterType(),
        display_name,
        type.toFacetType(),
        min,
        max,
        status?.toRangeStatus(),
        options?.let { ArrayList(it.map { option -> option.toFacetOption() }) },
        data?.currency_rates,
        data?.global_pricing_regions,
        values
    )
}

private fun FacetOptionResponse.toFacetOption(): FacetOption {
    // mobile_display falls back to false when data or the field is missing. toGender and
    // toProductType are called on possibly null values in the same way.
    return FacetOption(
        value,
        display_name,
        range_status?.toRangeStatus(),
        range,
        status.toStatus(),
        data?.hex,
        data?.mobile?.imageUrl,
        data?.description,
        data?.location,
        data?.mobile_display ?: false,
        data?.parent,
        (data?.gender).toGender(),
        data?.mobile_display_name,
        data?.sizing_info?.toSizingInfo(),
        (data?.product_type).toProductType(),
        count
    )
}

private fun GroupResponse.toGroup(): Group {
    // A group keeps only its id and count; nothing nested is converted.
    return Group(group_id, count)
}

fun MediaAssetResponse.toMediaAsset(): MediaAsset {
    // The poster is converted by calling this function again. The recursion goes one level deeper
    // for each nested poster and stops at the first null one.
    return MediaAsset(
        id,
        type.toMediaAssetType(),
        url,
        thumb_url,
        small_url,
        medium_url,
        large_url,
        aspect,
        poster?.toMediaAsset(),
        is_autoplay_header_video
    )
}

private fun ProductSizingGenderInfoResponse.toProductSizingGenderInfo(): ProductSizingGenderInfo {
    // The four audience values are passed through unchanged.
    return ProductSizingGenderInfo(men, women, youth, infant)
}

private fun ProductsSizingInfoResponse.toProductSizingInfo(): ProductsSizingInfo {
    // Each product category is converted on its own. A missing category stays null without
    // affecting the others.
    return ProductsSizingInfo(
        sneakers?.toProductSizingGenderInfo(),
        tops?.toProductSizingGenderInfo(),
        bottoms?.toProductSizingGenderInfo(),
        dresses?.toProductSizingGenderInfo(),
        belts?.toProductSizingGenderInfo(),
        hats?.toProductSizingGenderInfo(),
        outerwear?.toProductSizingGenderInfo(),
        ring?.toProductSizingGenderInfo()
    )
}

private fun RangeStatusResponse.toRangeStatus(): RangeStatus {
    // The bounds are copied as they are, with no check that min is at most max.
    return RangeStatus(min, max)
}

fun SearchResponse.toSearch(): Search {
    // request.term is read without a safe call, while response is null-safe. With a null response,
    // only result_id and term are filled and every list is null.
    return Search(
        result_id,
        request.term,
        response?.facets?.let { ArrayList(it.map { facet -> facet.toFacet() }) },
        response?.groups?.let { ArrayList(it.map { group -> group.toGroup() }) },
        response?.sort_options?.let { ArrayList(it.map { option -> option.toSortOptions() }) },
        response?.total_num_results,
        response?.results?.let { ArrayList(it.map { product -> product.toSearchProduct() }) },
        response?.collection?.toCollection()
    )
}

private fun SearchProductResponse.toSearchProduct(): SearchProduct {
    // data is read without safe calls, so this relies on data being non-null. The long run of
    // price fields must stay in the same order as the SearchProduct constructor. Variations are
    // mapped only when present.
    return SearchProduct(
        data.id,
        data.variation_id,
        value,
        data.slug,
        data.category.toProductCategory(),
        data.product_type.toProductType(),
        data.image_url,
        data.used_image_url,
        data.product_condition.toItemCondition(),
        data.is_wantable,
        data.lowest_price_cents,
        data.lowest_price_cents_aud,
        data.lowest_price_cents_cad,
        data.lowest_price_cents_cny,
        data.lowest_price_cents_eur,
        data.lowest_price_cents_gbp,
        data.lowest_price_cents_hkd,
        data.lowest_price_cents_jpy,
        data.lowest_price_cents_krw,
        data.lowest_price_cents_sgd,
        data.lowest_price_cents_twd,
        data.gp_lowest_price_cents_2,
        data.gp_lowest_price_cents_3,
        data.gp_lowest_price_cents_4,
        data.gp_lowest_price_cents_57,
        data.gp_lowest_price_cents_106,
        data.gp_lowest_price_cents_223,
        data.retail_price_cents,
        data.retail_price_cents_aud,
        data.retail_price_cents_cad,
        data.retail_price_cents_cny,
        data.retail_price_cents_eur,
        data.retail_price_cents_gbp,
        data.retail_price_cents_hkd,
        data.retail_price_cents_jpy,
        data.retail_price_cents_krw,
        data.retail_price_cents_sgd,
        data.retail_price_cents_twd,
        data.variations?.map { it.toVariation() },
        data.release_date,
        data.release_date_year,
        data.has_sneakers,
        data.has_apparel
    )
}

private fun SizingInfoResponse.toSizingInfo(): SizingInfo {
    // Inside this extension function, it is the receiver's own property of that name, not a lambda
    // parameter. Each regional sizing table is converted separately.
    return SizingInfo(
        eu?.toProductSizingInfo(),
        fr?.toProductSizingInfo(),
        it?.toProductSizingInfo(),
        jp?.toProductSizingInfo(),
        uk?.toProductSizingInfo(),
        us?.toProductSizingInfo(),
        universal?.toProductSizingInfo()
    )
}

private fun SortOptionsResponse.toSortOptions(): SortOptions {
    // The raw strings for sort_order and status are turned into their domain types through
    // toSortOrder and toStatus.
    return SortOptions(
        sort_by,
        sort_order.toSortOrder(),
        display_name,
        status.toStatus()
    )
}

private fun VariationResponse.toVariation(): Variation {
    // value comes from the variation itself. Everything else comes from the optional data block,
    // so all of it becomes null when data is missing.
    return Variation(
        data?.variation_id,
        value,
        data?.image_url,
        data?.url,
        data?.size,
        data?.box_condition,
        data?.product_condition,
        data?.count_for_product_condition
    )
}
