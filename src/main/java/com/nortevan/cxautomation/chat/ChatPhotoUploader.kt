/*
 * Sends an order's photo through ChatApi, handing the request and an error-body converter to the
 * PerimeterXHandler to execute.
 */
package com.nortevan.cxautomation.chat

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ChatPhotoUploader(
    private val api: ChatApi,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : PhotoUploadApi {

    override suspend fun uploadPhoto(orderNumber: String, photoData: MultipartBody.Part): PhotoUploadResponse {
        // The lambda defers the upload so executeRequest decides when to run it.
        return perimeterXErrorHandler.executeRequest({ api.uploadPhoto(orderNumber, photoData) }, errorConverter)
    }
}
