/*
 * Describes a media item with a required URL, optional sized URLs, an aspect ratio and an optional
 * nested MediaAsset poster.
 */
package com.nortevan.blackfriday.models

data class MediaAsset(
    val id: Int,
    val type: String,
    val imageFileName: String,
    val url: String,
    val thumbUrl: String?,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val aspect: Float,
    val poster: MediaAsset?
)
