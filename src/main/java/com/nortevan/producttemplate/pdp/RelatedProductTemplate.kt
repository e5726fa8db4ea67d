/*
 * A related product, referenced by slug, with an optional image and its relation type.
 */
package com.nortevan.producttemplate.pdp

data class RelatedProductTemplate(
    val slug: String,
    val imageUrl: String?,
    val type: Type,
) {
    enum class Type {
        BRAND,
        SILHOUETTE,
        RECOMMENDED,
    }
}
