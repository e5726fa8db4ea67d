/*
 * Describes a background by its media asset, an optional color string and its type.
 */
package com.nortevan.spaces.model

data class Background(
    val asset: MediaAsset,
    val backgroundColor: String?,
    val backgroundType: BackgroundType
)
