/*
 * Defines the contract between the micropost screen and the code that drives it. The view exposes
 * one Observable per kind of user action, each typed to its Intent subclass. It receives
 * navigation results back through dispatch. Intent and Result are sealed, so when expressions over
 * them can be exhaustive.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.parcel.GalleryItem
import io.reactivex.Observable

interface MicropostView : MviView<GalleryMicropostViewState> {
    fun fetchIntents(): Observable<Intent.FetchMicropost>
    /**
     * Unlike the other streams, this one carries GalleryItem values rather than an Intent
     * subclass.
     */
    fun galleryItems(): Observable<GalleryItem>
    fun backIntents(): Observable<Intent.Back>
    fun refreshIntents(): Observable<Intent.Refresh>
    fun deleteIntents(): Observable<Intent.DeleteMicropost>
    fun reportIntents(): Observable<Intent.ReportMicropost>
    fun viewSneakerIntents(): Observable<Intent.ViewSneaker>
    fun dismissIntents(): Observable<Intent.Dismiss>
    fun openOptionsIntents(): Observable<Intent.OpenOptions>

    // User intents emitted by the view
    sealed class Intent : MviIntent {
        data class FetchMicropost(val slug: String) : Intent()
        // Classes without fields are not data classes, so two instances never compare equal, and
        // each emission is a distinct object.
        class Refresh : Intent()
        data class DeleteMicropost(val submit: Boolean) : Intent()
        data class ReportMicropost(val submit: Boolean) : Intent()
        data class ViewSneaker(val slug: String) : Intent()
        class Dismiss : Intent()
        class Back : Intent()
        class OpenOptions : Intent()
    }

    // Events dispatched to the view
    sealed class Result : NavigationEvent {
        data class Error(val error: Throwable) : Result()

        class Opened : Result()
        class Closed : Result()

        /**
         * slug is nullable, matching the nullable slug in GalleryMicropostViewState.
         */
        data class DeleteMicropostSuccess(val slug: String?) : Result()
        class Deleted : Result()
        class Refreshed : Result()
        class Reported : Result()

        data class ShowOptions(val belongsToLoggedInUser: Boolean) : Result()
        data class ViewSneaker(val productTemplateSlug: String) : Result()
    }

    fun dispatch(event: Result)

}
