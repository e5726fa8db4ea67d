/*
 * Mask model with late-set slug and imageUrl, compared and hashed by both fields; destructuring
 * yields only the slug.
 */
package com.nortevan.communityusers.model

class CommunityMask {
    lateinit var slug: String
    lateinit var imageUrl: String

    operator fun component1(): String = slug

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityMask) return false
        return slug == other.slug && imageUrl == other.imageUrl
    }

    /**
     * Reading slug or imageUrl before it is set throws, here and in equals and toString.
     */
    override fun hashCode(): Int {
        return 31 * slug.hashCode() + imageUrl.hashCode()
    }

    override fun toString(): String {
        return "CommunityMask(slug=$slug, imageUrl=$imageUrl)"
    }
}
