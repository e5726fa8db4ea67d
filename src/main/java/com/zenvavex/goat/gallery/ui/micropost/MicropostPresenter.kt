/*
 * Drives one gallery micropost screen by turning each MicropostView intent stream into
 * MicropostUpdate values for the base presenter. Some streams run interactor requests and emit
 * Loading, Reset, Micropost, Increment or Failed. Others only dispatch a one-off Result to the
 * view and map to Noop, which the merged stream then filters out. Like, options, report and delete
 * read the micropost from the current view state, so they depend on a fetch having filled it in.
 * Request errors pass through errorTransformer, so the merged stream keeps running after a
 * failure.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.intentLogger
import com.zenvavex.goat.mvi.intentLoggerWithDataTag
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.onfeetViewPdpTap
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.Callable

class MicropostPresenter(
    private val userCache: UserCache,
    private val interactor: MicropostInteractor
) : GoatStateReducingPresenter<MicropostView, GalleryMicropostViewState, GalleryMicropostViewState.MicropostUpdate>() {
    /**
     * Builds the starting state from the user cache: any cached user counts as logged in, and a
     * null read means logged out.
     */
    private fun createInitialState(): GalleryMicropostViewState {
        val loggedIn = userCache.read() != null
        return GalleryMicropostViewState(loggedIn)
    }

    /**
     * Merges the nine intent streams into one, then drops Noop so intents handled only by side
     * effects emit no update; list order does not fix emission order.
     */
    override fun createViewStateObservable(): Observable<GalleryMicropostViewState.MicropostUpdate> =
        Observable.merge(
            listOf(
                createGalleryItemObservable(),
                createFetchObservable(),
                createViewSnapshotObservable(),
                createLikeObservable(),
                createShowOptionsObservable(),
                createReportWarningObservable(),
                createReportObservable(),
                createDeleteWarningObservable(),
                createDeleteObservable()
            )
        )
            .filter(NotNoOpFilter)

    private fun createGalleryItemObservable() = intent(MicropostView::galleryItems)
        // Immediately map to a Partial event which can update the state
        .map(GalleryItemToLoadMapper)

    private fun createFetchObservable(): Observable<GalleryMicropostViewState.MicropostUpdate> =
        intent(MicropostView::fetchIntents)
            .compose(intentLoggerWithDataTag("Fetch micropost", "micropost slug"))
            .flatMap {
                // flatMap keeps earlier fetches running. Loading is emitted first, and a failure
                // becomes Failed so the merged stream does not end.
                interactor.getMicropost(it.slug)
                    .map(MicropostLoadedMapper)
                    .startWith(GalleryMicropostViewState.MicropostUpdate.Loading)
                    .compose(errorTransformer())
            }

    /**
     * Logs the view analytics event and dispatches ViewSneaker with the intent's slug, then emits
     * only Noop.
     */
    private fun createViewSnapshotObservable() = intent(MicropostView::viewSneakerIntents)
        .doOnNext {
            logAnalyticsEvent(onfeetViewPdpTap(it.slug))
            view?.dispatch(MicropostView.Result.ViewSneaker(it.slug))
        }
        .map(ViewSnapshotNoOpMapper)

    /**
     * Like flow: canVote is compared to true, so a null view state or a missing micropost also
     * drops the intent; Loading comes first, then Increment for each upvote result.
     */
    private fun createLikeObservable() = intent(MicropostView::refreshIntents)
        .compose(intentLoggerWithDataTag("Like micropost", "micropost id"))
        .filter { viewState?.micropost?.canVote == true }
        .flatMap {
            // Read when the intent arrives, so the id, the slug and the analytics slug all come
            // from the micropost held in the state at that moment.
            val micropost = currentMicropost()
            interactor.upVoteMicropost(micropost.id, micropost.slug)
                .doOnNext(LogMicropostLinkAction(micropost))
                .map(LikeSuccessMapper)
                .startWith(GalleryMicropostViewState.MicropostUpdate.Loading)
                .compose(errorTransformer())
        }

    private fun createShowOptionsObservable() = intent(MicropostView::openOptionsIntents)
        .compose(intentLogger("Show micropost options"))
        .doOnNext {
            // The interactor decides ownership from the micropost's userId; currentMicropost
            // throws IllegalStateException if no micropost is loaded yet.
            val isOwner = interactor.isOwner(currentMicropost().userId)
            view?.dispatch(MicropostView.Result.ShowOptions(isOwner))
        }
        .map(ShowOptionsNoOpMapper)

    private fun createReportWarningObservable() = intent(MicropostView::backIntents)
        .compose(intentLogger("Report micropost warning"))
        .doOnNext {
            // Back intents only dispatch Opened to the view and cause no state change.
            view?.dispatch(MicropostView.Result.Opened())
        }
        .map(ReportWarningNoOpMapper)

    /**
     * Report flow: an unconfirmed intent dispatches Closed and stops at the selector, while a
     * confirmed one sends the report. Results map to Noop, so only Failed from an error reaches
     * the state.
     */
    private fun createReportObservable() =
        intent(MicropostView::reportIntents)
            .compose(intentLogger("Report micropost"))
            // Don't show a dialog when reporting confirmed
            .doOnNext { if (!it.submit) view?.dispatch(MicropostView.Result.Closed()) }
            .filter(ReportConfirmedSelector)
            .flatMap {
                val micropostId = currentMicropost().id
                // doOnComplete sits upstream of errorTransformer, so Reported is dispatched only
                // on normal completion, not after an error has been replaced.
                interactor.reportMicropost(micropostId)
                    // Tell the view once reporting succeeds, before switching to No-Op
                    .doOnComplete { view?.dispatch(MicropostView.Result.Reported()) }
                    .map { GalleryMicropostViewState.MicropostUpdate.Noop }
                    .compose(errorTransformer())
            }

    private fun createDeleteWarningObservable() = intent(MicropostView::dismissIntents)
        .compose(intentLogger("Delete micropost warning"))
        .doOnNext {
            // Dismiss intents only dispatch Refreshed to the view.
            view?.dispatch(MicropostView.Result.Refreshed())
        }
        .map(DeleteWarningNoOpMapper)

    /**
     * Delete flow: an unconfirmed intent dispatches Deleted and stops, while a confirmed one emits
     * Reset before the request result arrives.
     */
    private fun createDeleteObservable() = intent(MicropostView::deleteIntents)
        .compose(intentLogger("Delete micropost"))
        .doOnNext { if (!it.submit) view?.dispatch(MicropostView.Result.Deleted()) }
        .filter(DeleteConfirmedSelector)
        .flatMap {
            // Captured before Reset is emitted, so the success result carries the slug of the
            // micropost that was actually deleted.
            val micropost = currentMicropost()
            // As with reporting, doOnComplete comes before errorTransformer, so
            // DeleteMicropostSuccess is dispatched only when the delete finishes without error.
            interactor.deleteMicropost(micropost.id)
                .map<GalleryMicropostViewState.MicropostUpdate> { GalleryMicropostViewState.MicropostUpdate.Noop }
                .startWith(GalleryMicropostViewState.MicropostUpdate.Reset)
                // For successful result
                .doOnComplete { view?.dispatch(MicropostView.Result.DeleteMicropostSuccess(micropost.slug)) }
                .compose(errorTransformer())
        }

    // *********************************************************************************************
    // Helpers
    // *********************************************************************************************

    private fun currentMicropost() =
        (viewState ?: throw IllegalStateException("Cannot read null view state")).micropost
            ?: throw IllegalStateException("Attempting to get micropost in a gallery item with no micropost")

    /**
     * Shows the error, then replaces it with Failed, so the loading or deleting state ends and the
     * merged intent stream keeps running.
     */
    private fun errorTransformer() = ObservableTransformer<GalleryMicropostViewState.MicropostUpdate, GalleryMicropostViewState.MicropostUpdate> {
        // doOnError must run before onErrorReturn; if swapped, the error would already be replaced
        // and the view would never receive Error.
        it
            .doOnError { view?.dispatch(MicropostView.Result.Error(it)) }
            .onErrorReturn { GalleryMicropostViewState.MicropostUpdate.Failed }
    }

    /**
     * Wrapping it in a Callable means the initial state, and the user cache read, are built when
     * the base class calls it, not at construction.
     */
    override fun getInitialStateCallable() = Callable(::createInitialState)
}
