/*
 * Carries the three optional asset URLs returned by a lookup keyed on a product-template slug.
 */
package com.nortevan.producttemplate.db

public data class GetByProductTemplateSlug(
    val url: String?,
    val backUrl: String?,
    val webmUrl: String?,
)
