/*
 * Maps a nullable string to a MediaAssetType by its uppercased enum name, so "video" gives VIDEO,
 * while null or unmatched input gives NONE.
 */
@file:JvmName("MediaAssetKt")

package com.nortevan.producttemplate.search

fun String?.toMediaAssetType(): MediaAssetType {
    return this?.uppercase()?.let {
        try {
            MediaAssetType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            MediaAssetType.NONE
        }
    } ?: MediaAssetType.NONE
}
