/*
 * Holds one page of masks with a nullable pagination token.
 */
package com.nortevan.communityusers

data class CommunityMasksResponse(
    val masks: List<CommunityMask>,
    val paginationToken: String?
)
