/*
 * Serializable video record with its URL, optional texts, share asset, featured products and
 * end-state link; poster defaults to null.
 */
package com.nortevan.interactivevideo.models

import java.io.Serializable

data class Video(
  val id: Int,
  val url: String,
  val title: String?,
  val subtitle: String?,
  val shareAsset: ShareAsset?,
  val featuredProducts: List<Product>,
  val endStateLink: String?,
  val endStateCollectionType: String?,
  val poster: String? = null
) : Serializable
