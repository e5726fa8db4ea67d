/*
 * Pairs optional image and video URLs, and implements java.io.Serializable.
 */
package com.nortevan.dropflow

import java.io.Serializable

data class MediaAsset(
  val imageUrl: String?,
  val videoUrl: String?
) : Serializable
