/*
 * Page of masks with an optional pagination token, compared and hashed by both; destructuring
 * yields only the mask list.
 */
package com.nortevan.communityusers.model

class CommunityMasksPage {
    lateinit var masks: List<CommunityMask>
    var paginationToken: String? = null

    operator fun component1(): List<CommunityMask> = masks

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityMasksPage) return false
        return masks == other.masks && paginationToken == other.paginationToken
    }

    override fun hashCode(): Int {
        // A null token hashes as 0, and masks must be set first or this throws.
        return 31 * masks.hashCode() + (paginationToken?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CommunityMasksPage(masks=$masks, paginationToken=$paginationToken)"
    }
}
