/*
 * Copies the toggle's fashion flag into the search context whenever the sneakers/fashion toggle is
 * clicked.
 */
package com.zenvavex.goat.search.presentation

private class SneakersFashionToggleHandler(private val viewModel: SearchViewModel) : (SearchIntent.SneakersFashionToggleClicked) -> Unit {
    override fun invoke(it: SearchIntent.SneakersFashionToggleClicked) {
        viewModel.searchContext.setFashionSelected(it.isFashionSelected)
    }
}
