/*
 * Mosby MVI presenter that folds a stream of partial states into full view states, starting from a
 * subclass-supplied initial state, and renders each result on the main thread. Subclasses build
 * the partial-state stream and can read the attached view.
 */
package com.zenvavex.goat.mvi

import com.zenvavex.goat.view.transformerFor
import com.zenvavex.goat.view.DialogIntent
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable
import timber.log.Timber

abstract class GoatStateReducingPresenter<V: MviView<in VS>, VS: ViewState, PS: ViewState.PartialState<VS>>: MviBasePresenter<V, VS>() {
    protected var view: V? = null
        private set

    /**
     * Each partial state computes the next state from the previous one, and every step is logged
     * at debug level.
     */
    private fun reduce(previous: VS, partial: PS): VS {
        val result = partial.merge(previous)

        Timber.d("Reducing state\nprevious = $previous\npartial = $partial\nresult = $result")

        return result
    }

    protected abstract fun getInitialStateCallable(): Callable<VS>

    final override fun bindIntents() {
        // scanWith emits the initial state before any partial arrives, so the view renders it
        // first.
        subscribeViewState(createViewStateObservable()
                .scanWith(getInitialStateCallable()) { previous, next -> reduce(previous, next) }
                .observeOn(AndroidSchedulers.mainThread())) { view, viewState -> view.render(viewState) }
    }

    protected abstract fun createViewStateObservable(): Observable<PS>

    /**
     * The secondary transformation defaults to the primary, and the dismissal defaults to the
     * secondary, so passing only the primary uses it for all three.
     */
    protected fun createLCEIntent(
            primaryIntentTransformation: ObservableTransformer<DialogIntent, PS>,
            secondaryIntentTransformation: ObservableTransformer<DialogIntent, PS> = primaryIntentTransformation,
            dismissalIntentTransformation: ObservableTransformer<DialogIntent, PS> = secondaryIntentTransformation): Observable<PS> =
            intent { view ->
                view.intents().compose(transformerFor(primaryIntentTransformation, secondaryIntentTransformation, dismissalIntentTransformation))
            }

    override fun detachView() {
        super.detachView()
        this.view = null
    }

    override fun attachView(view: V) {
        super.attachView(view)
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    protected val viewState: VS get() = (viewStateObservable as BehaviorSubject<VS>).value as VS

}
