/*
 * Carries an optional id, url and remaining-picture count, each defaulting to null.
 */
package com.nortevan.cxautomation.chat

data class PhotoUploadResponse(
  val id: Int? = null,
  val url: String? = null,
  val buyerPicturesLimitRemaining: Int? = null,
)
