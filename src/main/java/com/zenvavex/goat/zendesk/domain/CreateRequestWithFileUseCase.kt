/*
 * Uploads a file, then opens a new support request with a caller-chosen subject whose only
 * attachment is the upload's token, and returns the new request's comments as the domain entity.
 * The upload must finish first, because its token is needed to build the CreateRequest. The
 * created request's id then feeds the comments call.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.mapper.toCombinedCommentsEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.UploadResponse

class CreateRequestWithFileUseCase(private val zendeskInterface: SupportDataSource) {

    private fun createRequestWithToken(uploadResponse: UploadResponse, ticketSubject: String, message: String): Observable<ZendeskCombinedCommentsResponse> {
        val userRequest = CreateRequest()
        userRequest.subject = ticketSubject
        userRequest.description = message
        // singletonList gives a fixed-size list with one element, so this tag list object cannot
        // be grown.
        userRequest.tags = Collections.singletonList("android")
        userRequest.attachments = listOf(uploadResponse.token)

        // If the created request has no id, the !! below throws, and the stream ends with onError
        // instead of fetching comments.
        return zendeskInterface.createRequest(userRequest)
                .subscribeOn(Schedulers.io())
                .flatMap { request ->
                    zendeskInterface.getComments(request.id!!).map(AttachmentRequestResponseToEntity.instance::invoke)
                }
    }

    fun createRequestWithAttachment(fileName: String, file: File, mimeType: String, ticketSubject:String, message: String): Observable<ZendeskCombinedCommentsResponse> {
        // With no subscribeOn here, the upload is subscribed on the caller's thread unless the
        // data source chooses one.
        return zendeskInterface.uploadAttachment(fileName,file,mimeType)
                .flatMap {
                    createRequestWithToken(it,ticketSubject,message)
                }
    }

    private class AttachmentRequestResponseToEntity : Function1<CommentsResponse, ZendeskCombinedCommentsResponse> {
        companion object {
            val instance = AttachmentRequestResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): ZendeskCombinedCommentsResponse {
            return p1.toCombinedCommentsEntity()
        }

    }

}
