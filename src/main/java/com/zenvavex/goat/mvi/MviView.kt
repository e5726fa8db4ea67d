package com.zenvavex.goat.mvi

import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Observable

/**
 * MVI view that renders view states of type [VS].
 */
interface MviView<VS : ViewState> : MvpView {
    /**
     * Returns this view's user intents; emits nothing unless overridden.
     */
    fun intents(): Observable<MviIntent> = Observable.empty()

    /**
     * Renders the given view state on this view.
     *
     * @param viewState the view state instance to render
     */
    fun render(viewState: VS)
}
