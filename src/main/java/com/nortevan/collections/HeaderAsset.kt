/*
 * Describes a header as either a video, with poster and long-form flag, or a picture whose id and
 * aspect may be absent.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Poster

sealed class HeaderAsset {
    class VideoAsset(
        val id: Int,
        val url: String,
        val aspect: Float,
        val poster: Poster,
        val isLongFormVideo: Boolean
    ) : HeaderAsset() {
    }

    class PictureAsset(
        val id: Int?,
        val url: String,
        val aspect: Float?
    ) : HeaderAsset() {
    }

    /**
     * Uses identity equality, so two assets with equal fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
