/*
 * Fetches the user for a trending product click; on success it pushes a view-product state through
 * ProductPurchaseForwarder and emits the retry intent, while a failed fetch sends no view-product
 * state.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.SingleSource

private class TrendingProductClickedHandler(private val viewModel: SearchViewModel) :
    (SearchIntent.TrendingProductClicked) -> SingleSource<out SearchIntent.Retry> {
    override fun invoke(productClick: SearchIntent.TrendingProductClicked): SingleSource<SearchIntent.Retry> {
        return viewModel.userRepository.getUser()
            .doOnSuccess {
                ProductPurchaseForwarder(viewModel, productClick).invoke(result = it)
            }
            .map(UserResultToRetry)
    }
}
