/*
 * Describes a collection by its required display name; slug, type, title, header asset and
 * description are optional.
 */
package com.nortevan.producttemplate.search

data class Collection(
    val displayName: String,
    val slug: String? = null,
    val type: CollectionType? = null,
    val title: String? = null,
    val headerAsset: MediaAsset? = null,
    val description: String? = null
)
