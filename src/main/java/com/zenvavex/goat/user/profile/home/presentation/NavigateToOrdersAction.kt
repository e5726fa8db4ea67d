/*
 * A Result2 completion that, when invoked, calls openOrders on the view model's coordinator and
 * keeps no state.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class NavigateToOrdersAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        executeNavigateToOrders()
    }
    fun executeNavigateToOrders(): Unit = viewModel.coordinator.openOrders()
}
