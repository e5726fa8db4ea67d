/*
 * Holds a shareable asset's id, type, URL and aspect ratio.
 */
package com.zenvavex.goat.cms.feedmodels

data class ShareAsset(
    val id: Int,
    val type: String,
    val url: String,
    val aspect: Float
)
