package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.IntentLogger
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.onfeetViewPdpTap
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.Callable

class MicropostPresenter(
    private val userCache: UserCache,
    private val interactor: MicropostInteractor
) : GoatStateReducingPresenter<MicropostView, MicropostViewState, MicropostViewState.Partial>() {
    private fun createInitialState(): MicropostViewState {
        // The logged-in flag is read once, when the initial state is built.
        val loggedIn = userCache.read() != null
        return MicropostViewState(loggedIn)
    }

    /**
     * Partials from every intent stream are merged into one stream, and NoOp partials are dropped
     * here so the reducer never receives them.
     */
    override fun createViewStateObservable(): Observable<MicropostViewState.Partial> =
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

    private fun createGalleryItemObservable() = intent(MicropostView::galleryItemLoaded)
        // Immediately map to a Partial event which can update the state
        .map(GalleryItemToLoadMapper)

    private fun createFetchObservable(): Observable<MicropostViewState.Partial> =
        intent(MicropostView::fetchMicropost)
            .compose(IntentLogger.logIntentWithValue("Fetch micropost", "micropost slug"))
            .flatMap {
                // flatMap keeps earlier fetches running. Loading is emitted first, and a failure
                // becomes NoOp so the merged stream does not end.
                interactor.getMicropost2(it.slug)
                    .map(MicropostLoadedMapper)
                    .startWith(MicropostViewState.Partial.Loading)
                    .compose(errorTransformer())
            }

    private fun createViewSnapshotObservable() = intent(MicropostView::viewSnapshot)
        .doOnNext {
            logAnalyticsEvent(onfeetViewPdpTap(it.slug))
            view?.navigate(MicropostView.Navigation.ShowSnapshot(it.slug))
        }
        .map(ViewSnapshotNoOpMapper)

    private fun createLikeObservable() = intent(MicropostView::likeMicropost)
        .compose(IntentLogger.logIntentWithValue("Like micropost", "micropost id"))
        .filter { viewState?.canLike == true }
        .flatMap {
            // Throws IllegalStateException if no micropost is in the view state.
            val micropost = currentMicropost()
            interactor.upVoteMicropost2(micropost.id, micropost.slug)
                .doOnNext(LogMicropostLinkAction(micropost))
                .map(LikeSuccessMapper)
                .startWith(MicropostViewState.Partial.Loading)
                .compose(errorTransformer())
        }

    private fun createShowOptionsObservable() = intent(MicropostView::showOptions)
        .compose(IntentLogger.logIntent("Show micropost options"))
        .doOnNext {
            // Throws IllegalStateException if no micropost has loaded yet.
            val isOwner = interactor.isOwner(currentMicropost().userId)
            view?.navigate(MicropostView.Navigation.ShowOptions(isOwner))
        }
        .map(ShowOptionsNoOpMapper)

    private fun createReportWarningObservable() = intent(MicropostView::reportWarning)
        .compose(IntentLogger.logIntent("Report micropost warning"))
        .doOnNext {
            view?.navigate(MicropostView.Navigation.ShowReportWarning())
        }
        .map(ReportWarningNoOpMapper)

    private fun createReportObservable() =
        intent(MicropostView::reportMicropost)
            .compose(IntentLogger.logIntent("Report micropost"))
            // Don't show a dialog when reporting confirmed
            .doOnNext { if (!it.confirmed) view?.navigate(MicropostView.Navigation.ShowReportDialog()) }
            .filter(ReportConfirmedSelector)
            .flatMap {
                val micropostId = currentMicropost().id
                // doOnComplete sits before errorTransformer, so MicropostReported is sent only on
                // success, not after an error is replaced.
                interactor.reportMicropost(micropostId)
                    // Tell the view once reporting succeeds, before switching to No-Op
                    .doOnComplete { view?.navigate(MicropostView.Navigation.MicropostReported()) }
                    .map { MicropostViewState.Partial.NoOp }
                    .compose(errorTransformer())
            }

    private fun createDeleteWarningObservable() = intent(MicropostView::deleteWarning)
        .compose(IntentLogger.logIntent("Delete micropost warning"))
        .doOnNext {
            view?.navigate(MicropostView.Navigation.ShowDeleteWarning())
        }
        .map(DeleteWarningNoOpMapper)

    private fun createDeleteObservable() = intent(MicropostView::deleteConfirmed)
        .compose(IntentLogger.logIntent("Delete micropost"))
        .doOnNext { if (!it.confirmed) view?.navigate(MicropostView.Navigation.ShowDeleteDialog()) }
        .filter(DeleteConfirmedSelector)
        .flatMap {
            val micropost = currentMicropost()
            interactor.deleteMicropost(micropost.id)
                .map<MicropostViewState.Partial> { MicropostViewState.Partial.NoOp }
                .startWith(MicropostViewState.Partial.Deleting)
                // For successful result
                .doOnComplete { view?.navigate(MicropostView.Navigation.MicropostDeleted(micropost.slug)) }
                .compose(errorTransformer())
        }

    // *********************************************************************************************
    // Helpers
    // *********************************************************************************************

    private fun currentMicropost() =
        (viewState ?: throw IllegalStateException("Cannot read null view state")).micropost
            ?: throw IllegalStateException("Attempting to get micropost in a gallery item with no micropost")

    /**
     * Shows the error, then replaces it with NoOp, so the state is left unchanged and the merged
     * intent stream keeps running.
     */
    private fun errorTransformer() = ObservableTransformer<MicropostViewState.Partial, MicropostViewState.Partial> {
        it
            .doOnError { view?.navigate(MicropostView.Navigation.ShowError(it)) }
            .onErrorReturn(ErrorToNoOpMapper)
    }

    /**
     * The initial state is built lazily, when the callable runs.
     */
    override fun getInitialStateCallable() = Callable(::createInitialState)
}
