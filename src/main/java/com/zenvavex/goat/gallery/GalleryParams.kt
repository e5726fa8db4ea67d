/*
 * Holds the items a gallery shows, the index to start at, and the item type, location, template
 * slug and discover flag.
 */
package com.zenvavex.goat.gallery

import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.parcel.GalleryItem

class GalleryParams(
    val galleryItems: List<GalleryItem>,
    val initialPosition: Int,
    val isFromDiscover: Boolean,
    val productTemplateSlug: String?,
    val galleryItemType: GalleryItemType,
    val galleryItemLocation: GalleryItemLocation
)
