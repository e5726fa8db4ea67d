package com.zenvavex.goat.mvi

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * Interface for a view capable of handling navigation events of type [E].
 *
 * Note the difference between a [NavigationView] and a [NavigationEvent]: the first is a [MvpView]
 * while the second is a simple marker interface.
 */
interface NavigationView<E: NavigationEvent>: MvpView {
    /**
     * E limits this view to a single family of NavigationEvent types.
     */
    fun onNavigationEvent(event: E)
}
