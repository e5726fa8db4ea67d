/*
 * Uploads a file, then posts an end-user comment carrying the upload's token on an existing
 * request, and returns the request's reloaded comments. createCommentWithAttachment is the entry
 * point. createCommentWithToken runs only after the upload emits, because the token comes from the
 * upload's response.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.mapper.toCombinedCommentsEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import zendesk.support.CommentsResponse
import zendesk.support.EndUserComment
import zendesk.support.UploadResponse

class CreateCommentWithFileUseCase(private val zendeskInterface: SupportDataSource) {

    private fun createCommentWithToken(uploadResponse: UploadResponse, requestId: String, message: String): Observable<ZendeskCombinedCommentsResponse> {
        // The comment carries exactly one attachment, which is the token from this upload.
        val attachments = listOf(uploadResponse.token)
        val comment = EndUserComment().apply {
            value = message
            setAttachments(attachments)
        }
        return zendeskInterface.addComment(requestId, comment)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // Only the refreshed comments are emitted, and the posted comment itself is
                    // dropped.
                    zendeskInterface.getComments(requestId).map(AttachmentCommentResponseToEntity.instance::invoke)
                }
    }

    fun createCommentWithAttachment(fileName: String, file: File, mimeType: String, requestId: String, message: String): Observable<ZendeskCombinedCommentsResponse> {
        // No scheduler is set here, so the upload is subscribed on the caller's thread unless the
        // data source picks one. The io scheduler applies from addComment on.
        return zendeskInterface.uploadAttachment(fileName, file, mimeType)
                .flatMap {
                    createCommentWithToken(it, requestId, message)
                }
    }

    private class AttachmentCommentResponseToEntity : Function1<CommentsResponse, ZendeskCombinedCommentsResponse> {
        companion object {
            val instance = AttachmentCommentResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): ZendeskCombinedCommentsResponse {
            return p1.toCombinedCommentsEntity()
        }
    }
}
