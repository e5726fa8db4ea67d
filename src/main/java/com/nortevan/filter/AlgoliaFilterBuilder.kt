/*
 * Turns an AppliedFilters selection into one FilterGroup, adding a filter for each non-empty list
 * or set flag in a fixed order: sizes, genders, product types, conditions, brands, colors,
 * designers, instant ship, under retail and release icons. Empty lists and false flags add
 * nothing, so a freshly created AppliedFilters yields an empty group. Multi-value selections
 * become MultiValueFilter entries keyed by an attribute. The two flags add the shared
 * InstantShipPriceFilter and UnderRetailFilter objects. The builder holds no state, and each call
 * builds a new group.
 */
package com.nortevan.filter

import com.nortevan.filter.algolia.AttributeName
import com.nortevan.filter.algolia.Attributes
import com.nortevan.filter.algolia.FilterGroup
import com.nortevan.filter.algolia.InstantShipPriceFilter
import com.nortevan.filter.algolia.MultiValueFilter
import com.nortevan.filter.algolia.UnderRetailFilter

object AlgoliaFilterBuilder {
    fun buildAlgoliaQuery(filters: AppliedFilters): FilterGroup {
        val filterGroup = FilterGroup()
        
        // Sizes - use the size filter key for sneakers when one is set
        if (filters.selectedSizes.isNotEmpty()) {
            // The custom attribute is used only when the map has a "SNEAKERS" key and
            // sizeFilterKey is not blank; otherwise presentationSize is used. For example, with
            // {"SNEAKERS": ["9", "10"], "KIDS": ["5"]} and key "k", all three values go under
            // AttributeName("k").
            val sizeAttribute = if (filters.selectedSizes.containsKey("SNEAKERS") && filters.sizeFilterKey.isNotBlank()) {
                AttributeName(filters.sizeFilterKey)
            } else {
                Attributes.presentationSize
            }
            // All size lists are flattened into one filter in map order, so sizes from every
            // category share the single attribute chosen above.
            filterGroup.addFilter(
                MultiValueFilter(
                    name = sizeAttribute,
                    values = filters.selectedSizes.values.flatten()
                )
            )
        }

        // Gender
        if (filters.selectedGenders.isNotEmpty()) {
            // Gender and condition values are the enum constant names, so the index must store
            // those exact strings.
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.singleGender,
                    values = filters.selectedGenders.map { it.name }
                )
            )
        }

        // Product types
        if (filters.selectedTypes.isNotEmpty()) {
            // FASHION and COLLECTION screens filter on productType, while SNEAKERS and a null
            // screen type filter on category.
            val productTypeFilter = MultiValueFilter(
                name =
                    if (filters.filterScreenType == FilterScreenType.FASHION || filters.filterScreenType == FilterScreenType.COLLECTION) {
                        Attributes.productType
                    } else {
                        Attributes.category
                    },
                values = filters.selectedTypes
            )
            filterGroup.addFilter(productTypeFilter)
        }

        // Condition
        if (filters.selectedConditions.isNotEmpty()) {
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.shoeCondition,
                    values = filters.selectedConditions.map { it.name }
                )
            )
        }

        // Brands
        if (filters.selectedBrands.isNotEmpty()) {
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.brandName,
                    values = filters.selectedBrands
                )
            )
        }

        // Colors
        if (filters.selectedColors.isNotEmpty()) {
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.color,
                    values = filters.selectedColors
                )
            )
        }

        // Designers
        if (filters.selectedDesigners.isNotEmpty()) {
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.designer,
                    values = filters.selectedDesigners
                )
            )
        }

        // Instant Ship Price
        if (filters.isSelectedInstantShip) {
            // The flag adds the same shared filter object each time and can add it only once per
            // group.
            filterGroup.addFilter(InstantShipPriceFilter)
        }

        // Under Retail
        if (filters.isSelectedUnderRetail) {
            filterGroup.addFilter(UnderRetailFilter)
        }

        // Release icons
        if (filters.selectedIcons.isNotEmpty()) {
            filterGroup.addFilter(
                MultiValueFilter(
                    name = Attributes.releaseDateName,
                    values = filters.selectedIcons
                )
            )
        }

        return filterGroup
    }
}
