/*
 * Turns callback-based Zendesk Support provider calls into RxJava Observables. Each method wraps
 * one provider call in Observable.create and hands it a callback object that holds the emitter. On
 * success the callback emits the single result and completes. On failure it wraps the error
 * response body in a ZendeskException. Both providers are looked up once, when the instance is
 * built, so every later subscription reuses whatever was available at that moment.
 */
package com.zenvavex.goat.zendesk.data

import com.zenvavex.goat.interactor.zendesk.exception.ZendeskException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import zendesk.support.Comment
import zendesk.support.CommentsResponse
import zendesk.support.CreateRequest
import zendesk.support.EndUserComment
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

class SupportDataSourceImpl : SupportDataSource {

    /**
     * Read once at construction and never refreshed, so this stays null if Support had no provider
     * at that moment.
     */
    private val requestProvider: RequestProvider? =
            Support.INSTANCE.provider()?.requestProvider()

    private val uploadProvider: UploadProvider? =
            Support.INSTANCE.provider()?.uploadProvider()


    /**
     * Observable.create defers the work, so nothing is sent until subscription, and each
     * subscriber triggers its own getComments call.
     */
    override fun getComments(requestId: String): Observable<CommentsResponse> {
        return Observable.create { observableEmitter ->
            requestProvider?.getComments(requestId, GetCommentsCallback(observableEmitter))
                    ?: observableEmitter.onError(IllegalStateException("Support provider is not available"))
        }
    }

    /**
     * Bridges the provider's one-shot callback to the emitter, giving subscribers a stream of
     * exactly one item or one error.
     */
    class GetCommentsCallback(private val emitter: ObservableEmitter<CommentsResponse>) : ZendeskCallback<CommentsResponse>() {
        override fun onSuccess(commentsResponse: CommentsResponse) {
            // A result that arrives after the subscriber has disposed is dropped instead of being
            // pushed to a dead stream.
            if (emitter.isDisposed) return
            emitter.onNext(commentsResponse)
            emitter.onComplete()
        }

        override fun onError(errorResponse: ErrorResponse) {
            if (emitter.isDisposed) return
            // The raw response body of the failed call becomes the content of the ZendeskException
            // seen downstream.
            emitter.onError(ZendeskException(errorResponse.responseBody))
            emitter.onComplete()
        }
    }

    /**
     * Uses uploadProvider rather than requestProvider, so its availability is checked separately;
     * the elvis branch runs only when uploadProvider is null, because the call itself returns
     * Unit.
     */
    override fun uploadAttachment(fileName: String, file: File, mimeType: String): Observable<UploadResponse> {
        return Observable.create { observableEmitter ->
            uploadProvider?.uploadAttachment(fileName, file, mimeType,
                    UploadAttachmentCallback(observableEmitter))
                    ?: observableEmitter.onError(IllegalStateException("Support provider is not available"))
        }
    }

    /**
     * Emits the single UploadResponse for the finished upload, or a ZendeskException, unless the
     * subscriber has already disposed.
     */
    class UploadAttachmentCallback(private val emitter: ObservableEmitter<UploadResponse>) : ZendeskCallback<UploadResponse>() {
        override fun onSuccess(uploadResponse: UploadResponse) {
            if (emitter.isDisposed) return
            emitter.onNext(uploadResponse)
            emitter.onComplete()
        }

        override fun onError(errorResponse: ErrorResponse) {
            if (emitter.isDisposed) return
            emitter.onError(ZendeskException(errorResponse.responseBody))
            emitter.onComplete()
        }
    }

    /**
     * Same deferred pattern as getComments: each subscription sends one addComment call, or fails
     * at once with IllegalStateException when requestProvider is null.
     */
    override fun addComment(requestId: String, endUserComment: EndUserComment): Observable<Comment> {
        return Observable.create { e ->
            requestProvider?.addComment(requestId, endUserComment, AddCommentCallback(e))
                    ?: e.onError(IllegalStateException("Support provider is not available"))
        }
    }

    /**
     * Delivers the Comment produced by the provider as the only item, then completes.
     */
    class AddCommentCallback(private val emitter: ObservableEmitter<Comment>) : ZendeskCallback<Comment>() {
        override fun onSuccess(comment: Comment) {
            if (emitter.isDisposed) return
            emitter.onNext(comment)
            emitter.onComplete()
        }

        override fun onError(errorResponse: ErrorResponse) {
            if (emitter.isDisposed) return
            emitter.onError(ZendeskException(errorResponse.responseBody))
            emitter.onComplete()
        }
    }

    /**
     * The status string is passed to the provider unchanged; the whole list arrives as a single
     * emission, not item by item.
     */
    override fun getRequests(status: String) : Observable<List<Request>>{
        return Observable.create { observableEmitter ->
            requestProvider?.getRequests(status, GetRequestsCallback(observableEmitter))
                    ?: observableEmitter.onError(IllegalStateException("Support provider is not available"))
        }
    }

    /**
     * An empty list is still emitted as one item before completion, so subscribers receive onNext
     * either way.
     */
    class GetRequestsCallback(private val emitter: ObservableEmitter<List<Request>>) : ZendeskCallback<List<Request>>() {
        override fun onSuccess(requests: List<Request>) {
            if (emitter.isDisposed) return
            emitter.onNext(requests)
            emitter.onComplete()
        }

        override fun onError(errorResponse: ErrorResponse) {
            if (emitter.isDisposed) return
            emitter.onError(ZendeskException(errorResponse.responseBody))
            emitter.onComplete()
        }
    }

    /**
     * Wraps createRequest in a deferred Observable like the other request methods, so each
     * subscription issues a new create call.
     */
    override fun createRequest(createRequest: CreateRequest) : Observable<Request> {
        return Observable.create { observableEmitter ->
            requestProvider!!.createRequest(createRequest, CreateRequestCallback(observableEmitter))
        }
    }

    /**
     * Emits the Request object passed to onSuccess, then completes.
     */
    class CreateRequestCallback(private val emitter: ObservableEmitter<Request>) : ZendeskCallback<Request>() {
        override fun onSuccess(createRequest1: Request) {
            if (emitter.isDisposed) return
            emitter.onNext(createRequest1)
            emitter.onComplete()
        }

        override fun onError(errorResponse: ErrorResponse) {
            if (emitter.isDisposed) return
            emitter.onError(ZendeskException(errorResponse.responseBody))
            emitter.onComplete()
        }
    }
}
