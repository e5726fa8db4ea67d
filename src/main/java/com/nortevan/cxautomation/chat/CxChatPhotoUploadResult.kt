/*
 * Holds a photo upload outcome; all three fields are nullable and may be absent.
 */
package com.nortevan.cxautomation.chat

data class CxChatPhotoUploadResult(
    val id: Int?,
    val url: String?,
    val buyerPicturesLimitRemaining: Int?,
)
