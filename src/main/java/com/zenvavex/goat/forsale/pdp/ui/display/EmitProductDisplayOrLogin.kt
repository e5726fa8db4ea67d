/*
 * Given the loaded product, opens sharing for a logged-in user or asks an anonymous one to sign
 * in, and answers with one UnitResult either way.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import io.reactivex.Observable
import io.reactivex.ObservableSource

class EmitProductDisplayOrLogin(
    private val viewModel: NewProductDisplayViewModel
): Function1<ProductDisplay, ObservableSource<out PdpAction.UnitResult>> {
    /**
     * run makes productDisplay the receiver, so slug, name, sku and mainPictureUrl below are its
     * fields; the sign-in branch uses the view model's slug instead.
     */
    override fun invoke(productDisplay: ProductDisplay) = productDisplay.run {
        if(viewModel.productDisplayContext.isLoggedIn())
            viewModel.eventsSubject.onNext(DisplayAction.Share(
                slug = slug, name = name,
                sku = sku, url = mainPictureUrl))
        else viewModel.eventsSubject.onNext(DisplayAction.Authorization(viewModel.slug))
        Observable.just(PdpAction.UnitResult)
    }
}
