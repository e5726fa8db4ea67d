/*
 * Gallery image where only url is public; the primary flag and details stay private.
 */
package com.nortevan.pdp.gallery

data class PdpGalleryImage (
    val url: String?,
    private val isPrimary: Boolean,
    private val details: String?,
)
