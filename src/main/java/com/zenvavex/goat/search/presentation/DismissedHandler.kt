/*
 * On a dismissed intent, forwards the dismissal to the view model's search context.
 */
package com.zenvavex.goat.search.presentation

private class DismissedHandler(private val viewModel: SearchViewModel) : (SearchIntent.Dismissed) -> Unit {
    override fun invoke(intent: SearchIntent.Dismissed) {
        viewModel.searchContext.onDismissed()
    }
}
