/*
 * Mosby MVI presenter that renders a subclass-built stream of full view states directly, with no
 * reducing or thread switching.
 */
package com.zenvavex.goat.mvi

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import io.reactivex.Observable

abstract class SimpleMviPresenter<V: MviView<in VS>, VS: ViewState> : MviBasePresenter<V, VS>() {
    protected abstract fun createViewStateObservable(): Observable<VS>

    final override fun bindIntents() {
        subscribeViewState(createViewStateObservable(), { view, viewState -> view.render(viewState) })
    }
}
