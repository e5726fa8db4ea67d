package com.zenvavex.goat.search.presentation

import io.reactivex.g0

private class TrendingProductClickedHandler(private val viewModel: SearchViewModel) :
    (SearchIntent.TrendingProductClicked) -> g0<out SearchIntent.Retry> {
    /**
     * The emitted navigation uses this click's product; any user result becomes Retry.
     */
    override fun invoke(productClick: SearchIntent.TrendingProductClicked): g0<SearchIntent.Retry> {
        return viewModel.userRepository.user
            .j {
                ProductPurchaseForwarder(viewModel, productClick).invoke(result = it)
            }
            .u(UserResultToRetry)
    }
}
