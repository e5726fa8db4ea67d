/*
 * Suspends while uploading one multipart photo part for an order number string.
 */
package com.nortevan.cxautomation.chat

import okhttp3.MultipartBody

interface PhotoUploadApi {
    suspend fun uploadPhoto(
        orderNumber: String,
        photoData: MultipartBody.Part
    ): PhotoUploadResponse
}
