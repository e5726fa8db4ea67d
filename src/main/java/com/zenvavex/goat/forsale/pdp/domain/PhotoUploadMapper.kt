package com.zenvavex.goat.forsale.pdp.domain

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Builds the multipart body of a new on-feet micropost: the template and user ids as text parts,
 * and the photo at photoPath as a JPEG file part named like the app's other photo uploads
 * ("<resource>[photoData]").
 */
internal object PhotoUploadMapper {
    fun map(
        photoPath: String,
        productTemplateId: String,
        userId: String
    ): Pair<Map<String, RequestBody>, MultipartBody.Part> {
        val textType = "text/plain".toMediaTypeOrNull()
        val partMap = mapOf(
            "micropost[productTemplateId]" to RequestBody.create(textType, productTemplateId),
            "micropost[userId]" to RequestBody.create(textType, userId)
        )
        val photo = File(photoPath)
        val filePart = MultipartBody.Part.createFormData(
            "micropost[photoData]",
            photo.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), photo)
        )
        return partMap to filePart
    }
}
