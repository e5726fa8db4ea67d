/*
 * Holds one asset's kind and media URLs. Unlike the api model, isMainAsset is nullable and no
 * field has a default.
 */
package com.nortevan.auction

data class AdpAsset(
    val isMainAsset: Boolean?,
    val assetType: Type,
    val thumbnailUrl: String?,
    val movUrl: String?,
    val mp4Url: String?,
    val webmUrl: String?,
    val imageUrl: String?
) {
    enum class Type {
        INVALID,
        IMAGE,
        VIDEO_MP4,
        THREE_D_MODEL,
        VIDEO_TRANSPARENT
    }
}
