/*
 * Only slug is public; all four fields still count in equality and copy.
 */
package com.nortevan.collections

data class CollectionInfo (
    var slug: String,
    private var name: String,
    private var imageUrl: String?,
    private var subtext: String?
)
