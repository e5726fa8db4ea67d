/*
 * Shareable media items with a URL, optional link and text, and an aspect ratio; each subclass
 * passes a fixed wildcard MIME type to the base constructor.
 */
package com.nortevan.blackfriday

import java.io.Serializable

/**
 * Because mimeType lives in the base class, it is left out of the Image and Video data-class
 * equals, hashCode and copy.
 */
sealed class ShareAsset(
    val mimeType: String
) : Serializable {

    abstract val url: String
    abstract val shareLink: String?
    abstract val shareText: String?
    abstract val aspectRatio: Float

    data class Image(
        val id: String,
        override val url: String,
        override val shareLink: String?,
        override val shareText: String?,
        override val aspectRatio: Float
    ) : ShareAsset("image/*")

    data class Video(
        val id: String,
        override val url: String,
        override val shareLink: String?,
        override val shareText: String?,
        override val aspectRatio: Float
    ) : ShareAsset("video/*")
}
