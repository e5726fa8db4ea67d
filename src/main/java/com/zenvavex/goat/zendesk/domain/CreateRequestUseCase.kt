/*
 * Opens a new support request from a message and optional attachment tokens, then loads the new
 * request's comments and maps them to the domain entity. The request is created on the io
 * scheduler, and its returned id drives the follow-up comments call.
 */
package com.zenvavex.goat.zendesk.domain

import com.zenvavex.goat.zendesk.data.SupportDataSource
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse
import com.zenvavex.goat.zendesk.domain.mapper.toCombinedCommentsEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest

class CreateRequestUseCase(private val zendeskInterface: SupportDataSource) {

    fun createRequest(message: String, attachments: List<String>?): Observable<ZendeskCombinedCommentsResponse> {
        if (message.length > 1000) {
            return Observable.error(IllegalArgumentException("Message was too long"))
        }

        val userRequest = CreateRequest()
        // The subject and the single tag are fixed. Only the description and attachments come from
        // the caller, and a null attachments list is passed through as is.
        userRequest.subject = "YOUR TICKET"
        userRequest.description = message
        userRequest.attachments = attachments
        userRequest.tags = listOf("android")

        return zendeskInterface.createRequest(userRequest)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // If the created request has no id, the !! throws here, and RxJava routes that
                    // exception to the stream's onError.
                    zendeskInterface.getComments(it.id!!).map(RequestCommentsResponseToEntity.instance::invoke)
                }
    }

    private class RequestCommentsResponseToEntity : Function1<CommentsResponse, ZendeskCombinedCommentsResponse> {
        companion object {
            val instance = RequestCommentsResponseToEntity()
        }

        override fun invoke(p1: CommentsResponse): ZendeskCombinedCommentsResponse {
            return p1.toCombinedCommentsEntity()
        }
    }
}
