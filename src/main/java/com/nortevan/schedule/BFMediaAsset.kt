/*
 * Models a Serializable media item as either a picture with four sized URLs or a video with an
 * optional poster picture; both share id, url and aspect ratio, and sealing lets a when cover
 * exactly these two.
 */
package com.nortevan.schedule

import java.io.Serializable

sealed class BFMediaAsset(
  open val id: Int,
  open val url: String,
  open val aspectRatio: Float,
) : Serializable {
  data class PictureAsset(
    override val id: Int,
    override val url: String,
    override val aspectRatio: Float,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
  ) : BFMediaAsset(id, url, aspectRatio)

  data class VideoAsset(
    override val id: Int,
    override val url: String,
    override val aspectRatio: Float,
    val poster: PictureAsset?,
  ) : BFMediaAsset(id, url, aspectRatio)
}

const val PICTURE_ASSET = "picture"
const val VIDEO_ASSET = "video"
