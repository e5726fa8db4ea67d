package com.nortevan.share

import java.io.Serializable

sealed class ShareAsset(val mimeType: String?) : Serializable {

    abstract val url: String

    class Video protected constructor() : ShareAsset(null) {
        override lateinit var url: String
            private set
        private var shareLink: String? = null
        private var shareText: String? = null

        override fun getShareLink(): String? = shareLink

        override fun getShareText(): String? = shareText

        /**
         * Lets a Video be destructured to its URL, as in val (url) = video.
         */
        operator fun component1(): String = url

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another Video can match, so an Image with identical fields is never equal.
            if (other !is Video) return false
            if (url != other.url) return false
            if (shareLink != other.shareLink) return false
            if (shareText != other.shareText) return false
            return true
        }

        /**
         * Hashes the same three fields that equals compares; with both optional fields null this
         * yields the URL hash times 961.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = result * 31 + (shareLink?.hashCode() ?: 0)
            result = result * 31 + (shareText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Video(url=$url, shareLink=$shareLink, shareText=$shareText)"
    }

    data class Image(
        override val url: String,
        private val shareLink: String?,
        private val shareText: String? = null
    ) : ShareAsset("image/*") {
        override fun getShareLink(): String? = shareLink

        override fun getShareText(): String? = shareText
    }

    abstract fun getShareLink(): String?

    abstract fun getShareText(): String?
}
