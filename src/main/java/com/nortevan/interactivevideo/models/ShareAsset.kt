/*
 * Serializable share asset; only type and url are public, while id and aspect stay private.
 */
package com.nortevan.interactivevideo.models

import java.io.Serializable

data class ShareAsset(
  private val id: Int,
  val type: String,
  val url: String,
  private val aspect: Float
) : Serializable
