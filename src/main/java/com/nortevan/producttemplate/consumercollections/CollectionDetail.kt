/*
 * Holds a collection's display data: slug, title, header asset and description, each nullable,
 * plus a required theme.
 */
package com.nortevan.producttemplate.consumercollections

import com.nortevan.producttemplate.search.MediaAsset
import com.nortevan.producttemplate.search.Theme

data class CollectionDetail(
    val slug: String?,
    val title: String?,
    val headerAsset: MediaAsset?,
    val description: String?,
    val theme: Theme
) {
}
