/*
 * Converts between the filter enum and attribute names in both directions with exhaustive when
 * branches; any unmapped value throws UnsupportedOperationException instead of returning a
 * fallback.
 */
package com.zenvavex.goat.repo.filters.mapper

import com.nortevan.filter.FilterType2 as FilterType
import com.nortevan.filter.algolia.AttributeName
import com.nortevan.filter.algolia.Attributes

internal fun FilterType.toFilterName(): AttributeName =
    when (this) {
        FilterType.GENDER -> Attributes.singleGender
        FilterType.CONDITION -> Attributes.shoeCondition
        FilterType.SIZE -> Attributes.presentationSize
        FilterType.CATEGORY -> Attributes.category
        FilterType.BRAND -> Attributes.brandName
        FilterType.COLOR -> Attributes.color
        FilterType.DESIGNER -> Attributes.designer
        FilterType.PRODUCT_TYPE -> Attributes.productType
        // ICON maps to releaseDateName here, but the reverse function has no releaseDateName
        // branch, so that name cannot be turned back into ICON.
        FilterType.ICON -> Attributes.releaseDateName
        else -> throw UnsupportedOperationException("This FilterType doesn't have a corresponding FilterName")
    }

/**
 * Uses equality checks rather than when subject matching, since it compares attribute name values
 * one by one.
 */
internal fun AttributeName.toFilterType(): FilterType =
    when {
        this == Attributes.singleGender -> FilterType.GENDER
        this == Attributes.shoeCondition -> FilterType.CONDITION
        this == Attributes.presentationSize -> FilterType.SIZE
        this == Attributes.category -> FilterType.CATEGORY
        this == Attributes.brandName -> FilterType.BRAND
        this == Attributes.color -> FilterType.COLOR
        this == Attributes.designer -> FilterType.DESIGNER
        this == Attributes.productType -> FilterType.PRODUCT_TYPE
        else -> throw UnsupportedOperationException("This FilterName doesn't have a corresponding FilterType")
    }
