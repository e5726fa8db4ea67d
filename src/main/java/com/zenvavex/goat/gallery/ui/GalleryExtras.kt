/*
 * Holds the extra and argument keys that GalleryActivity and GalleryFragment both read and write.
 * Each key is the package string plus a suffix, so writer and reader must both use these same
 * values.
 */
package com.zenvavex.goat.gallery.ui

object GalleryExtras {
    /**
     * Package.toString() adds a "package " prefix, so dataKey becomes "package
     * com.zenvavex.goat.gallery.ui.data".
     */
    val packageName = GalleryExtras::class.java.`package`.toString()
    val dataKey = "$packageName.data"
    val positionKey = "$packageName.currentGalleryPosition"
    val micropostSlugKey = "$packageName.micropostSlug"
    val fromTemplateKey = "$packageName.isFromProductTemplate"
    val templateSlugKey = "$packageName.productTemplateSlug"
    val itemTypeKey = "$packageName.galleryItemType"
    val itemLocationKey = "$packageName.galleryItemLocation"
}
