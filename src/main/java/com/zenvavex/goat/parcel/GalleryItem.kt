/*
 * Parcelable value carrying optional gallery image data, identified by slugs and flagged as
 * fashion or primary.
 */
package com.zenvavex.goat.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryItem(
    val productTemplateSlug: String? = null,
    val micropostSlug: String? = null,
    val imageUrl: String? = null,
    val isFashionProduct: Boolean = false,
    val isPrimaryImage: Boolean = false
) : Parcelable
