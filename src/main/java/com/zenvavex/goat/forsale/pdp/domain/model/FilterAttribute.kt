/*
 * Holds one product attribute (its kind, its text and a sort number) and works out from its kind
 * how it can become a search filter. isFilterable marks the seven kinds that toFilterInfo maps to
 * a search field. toFilter builds applied filters for brand, main color and designer only, and
 * filterValue returns the raw text for three kinds. Sorting uses the kind alone.
 */
package com.zenvavex.goat.forsale.pdp.domain.model

import com.zenvavex.goat.utils.toLowerRoot
import com.zenvavex.goat.utils.toUpperRoot
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchRequest

data class FilterAttribute(
    val type: AttributeType,
    val description: String,
    val sortOrder: Int
) : Comparable<FilterAttribute> {

    // ordered by the declaration order of AttributeType
    override fun compareTo(other: FilterAttribute): Int {
        // Enum comparison follows declaration position, so sortOrder and description are ignored
        // and two attributes of the same kind compare as 0; for example, a BRAND sorts before a
        // DESIGNER.
        return type.compareTo(other.type)
    }

    val filterValue: String?
        get() {
            // ICON returns a value here even though isFilterable is false for it.
            return when (type) {
                AttributeType.TECHNOLOGY,
                AttributeType.SILHOUETTE,
                AttributeType.ICON,
                    -> description

                else -> null
            }
        }

    val isFilterable: Boolean
        get() = when (type) {
            // This set is exactly the set of kinds for which toFilterInfo returns non-null, so the
            // two must change together.
            AttributeType.BRAND,
            AttributeType.MAIN_COLOR,
            AttributeType.RELEASE_DATE,
            AttributeType.TECHNOLOGY,
            AttributeType.SILHOUETTE,
            AttributeType.DESIGNER,
            AttributeType.UPPER_MATERIAL
                -> true
            else -> false
        }

    /**
     * Returns null for every kind except BRAND, MAIN_COLOR and DESIGNER; the flag chooses the
     * FASHION or SNEAKERS filter screen.
     */
    fun toFilter(isFashionProduct: Boolean): AppliedFilters? {
        return when (type) {
            // Brand text is upper-cased for fashion products and lower-cased otherwise, so a
            // description of Nike becomes NIKE or nike; colors and designers pass through
            // unchanged.
            AttributeType.BRAND -> {
                AppliedFiltersFactory.create(
                    selectedBrands = listOf(
                        if (isFashionProduct)
                            description.toUpperRoot()
                        else
                            description.toLowerRoot()
                    ),
                    filterScreenType = if (isFashionProduct) FilterScreenType.FASHION else FilterScreenType.SNEAKERS
                )
            }
            AttributeType.MAIN_COLOR -> {
                AppliedFiltersFactory.create(
                    selectedColors = listOf(description),
                    filterScreenType = if (isFashionProduct) FilterScreenType.FASHION else FilterScreenType.SNEAKERS
                )
            }
            AttributeType.DESIGNER -> {
                AppliedFiltersFactory.create(
                    selectedDesigners = listOf(description),
                    filterScreenType = if (isFashionProduct) FilterScreenType.FASHION else FilterScreenType.SNEAKERS
                )
            }
            else -> null
        }
    }

    /**
     * Each filterable kind becomes a single-value filter on its matching search field, always with
     * lower-cased text, unlike the fashion-dependent casing in toFilter.
     */
    fun toFilterInfo(): SearchRequest.FilterInfo? {
        return when (type) {
            AttributeType.BRAND -> {
                SearchRequest.FilterInfo(SearchFilterField.BRAND, listOf(description.toLowerRoot()))
            }
            AttributeType.MAIN_COLOR -> {
                SearchRequest.FilterInfo(SearchFilterField.COLOR, listOf(description.toLowerRoot()))
            }
            AttributeType.RELEASE_DATE -> {
                SearchRequest.FilterInfo(SearchFilterField.RELEASE_DATE, listOf(description.toLowerRoot()))
            }
            AttributeType.TECHNOLOGY -> {
                SearchRequest.FilterInfo(SearchFilterField.TECHNOLOGY, listOf(description.toLowerRoot()))
            }
            AttributeType.SILHOUETTE -> {
                SearchRequest.FilterInfo(SearchFilterField.SILHOUETTE, listOf(description.toLowerRoot()))
            }
            AttributeType.DESIGNER -> {
                SearchRequest.FilterInfo(SearchFilterField.DESIGNER, listOf(description.toLowerRoot()))
            }
            AttributeType.UPPER_MATERIAL -> {
                SearchRequest.FilterInfo(SearchFilterField.UPPER_MATERIAL, listOf(description.toLowerRoot()))
            }
            else -> null
        }
    }

    override fun toString(): String {
        return "NutritionalFact(type=$type, description=$description, sortOrder=$sortOrder)"
    }
}
