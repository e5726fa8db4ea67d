/*
 * Posts an end-user comment on an existing request, then reloads that request's comments and
 * returns both together. createComment rejects long messages before any call, sends the comment
 * through SupportDataSource on the io scheduler, and chains fetchRequest once the post emits. The
 * shared mapper turns the raw CommentsResponse into the domain entity.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.mapper.toCombinedCommentsEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.Comment
import zendesk.support.CommentsResponse
import zendesk.support.EndUserComment

class CreateCommentUseCase(private val zendeskInterface: SupportDataSource) {


    fun createComment(requestId: String, message: String, attachments: List<String>?): Observable<Pair<Comment, ZendeskCombinedCommentsResponse>> {
        // This check runs before any network call: a 1000-character message passes, while 1001
        // returns an error Observable and nothing is sent.
        if (message.length > 1000) {
            return Observable.error(IllegalArgumentException("Message was too long"))
        }

        val comment = EndUserComment().apply {
            value = message
            setAttachments(attachments)
        }
        return zendeskInterface.addComment(requestId, comment)
                .subscribeOn(Schedulers.io())
                .flatMap({
                    // The result selector pairs each posted comment with each refreshed comments
                    // entity, so comment C and entity R give (C, R).
                    fetchRequest(requestId, it)
                }, { response, additionalComments ->
                    response to additionalComments
                })
    }

    // Reloads the request's comments once the new comment has been posted
    private fun fetchRequest(requestId: String, comment: Comment): Observable<ZendeskCombinedCommentsResponse> {
        return zendeskInterface.getComments(requestId).map(CommentResponseToEntity.instance::invoke)
    }

    private class CommentResponseToEntity : Function1<CommentsResponse, ZendeskCombinedCommentsResponse> {
        companion object {
            val instance = CommentResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): ZendeskCombinedCommentsResponse {
            return p1.toCombinedCommentsEntity()
        }

    }
}
