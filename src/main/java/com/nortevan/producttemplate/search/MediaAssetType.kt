/*
 * Lists the media kinds, where toMediaAssetType returns NONE for null or unmatched strings.
 */
package com.nortevan.producttemplate.search

enum class MediaAssetType {
    PICTURE,
    VIDEO,
    NONE,
}
