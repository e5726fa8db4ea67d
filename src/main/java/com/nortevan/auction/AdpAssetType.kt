/*
 * Lists five asset kinds, the same constants as AdpAsset.Type, but as a separate type.
 */
package com.nortevan.auction

enum class AdpAssetType {
    INVALID,
    IMAGE,
    VIDEO_MP4,
    THREE_D_MODEL,
    VIDEO_TRANSPARENT
}
