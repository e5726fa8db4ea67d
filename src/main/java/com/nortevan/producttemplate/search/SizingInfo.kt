/*
 * Holds up to seven optional ProductsSizingInfo entries, one per property; each defaults to null,
 * so callers must null-check before use.
 */
package com.nortevan.producttemplate.search

data class SizingInfo(
        val eu: ProductsSizingInfo? = null,
        val fr: ProductsSizingInfo? = null,
        val it: ProductsSizingInfo? = null,
        val jp: ProductsSizingInfo? = null,
        val uk: ProductsSizingInfo? = null,
        val us: ProductsSizingInfo? = null,
        val universal: ProductsSizingInfo? = null
)
