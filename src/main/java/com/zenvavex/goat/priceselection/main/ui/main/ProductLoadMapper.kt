/*
 * On a Retry intent, returns the context's observeProduct stream unchanged; the intent itself is
 * not read, so each Retry asks the context again.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

import io.reactivex.ObservableSource

class ProductLoadMapper(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent.Retry) -> ObservableSource<out ProductEntity> {

    override fun invoke(retry: PriceSelectionViewModel.Intent.Retry): ObservableSource<out ProductEntity> {
        return viewModel.priceSelectionContext.observeProduct()
       }
}
