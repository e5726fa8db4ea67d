/*
 * Immutable gallery state whose fields all default: no URLs, position 0, DefaultMode and PDP
 * source.
 */
package com.nortevan.pdp.gallery

data class PdpGalleryState(
    val mediaUrls: List<String> = emptyList(),
    val currentPosition: Int = 0,
    val contentMode: GalleryContentMode = GalleryContentMode.DefaultMode,
    val contentSource: GalleryContentSource = GalleryContentSource.PDP,
)
