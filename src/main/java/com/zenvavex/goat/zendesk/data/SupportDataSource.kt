/*
 * Declares the reactive contract for Zendesk Support data: fetching a request's comments,
 * uploading an attachment, adding an end-user comment, listing requests by status and creating a
 * request, each returned as an Observable of the matching Support type.
 */
package com.zenvavex.goat.zendesk.data

import io.reactivex.Observable
import java.io.File
import zendesk.support.Comment
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.EndUserComment
import zendesk.support.Request
import zendesk.support.UploadResponse

interface SupportDataSource {

    /**
     *
     * RequestProvider interaction
     *
     */

    fun getComments(requestId: String): Observable<CommentsResponse>

    /**
     *
     * UploadProvider interaction
     *
     */

    fun uploadAttachment(fileName: String, file: File,
                         mimeType: String): Observable<UploadResponse>

    /**
     *
     * RequestProvider interaction
     *
     */

    fun addComment(requestId: String,
                   endUserComment: EndUserComment) : Observable<Comment>

    fun getRequests(status: String) : Observable<List<Request>>

    /**
     * Takes a prepared CreateRequest and yields the Request object that comes back for it.
     */
    fun createRequest(createRequest: CreateRequest) : Observable<Request>
}
