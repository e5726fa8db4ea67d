/*
 * On a description-expanded action, reads the product display stream and asks the screen to edit
 * wanted sizes for that product.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductMappers
import io.reactivex.ObservableSource

class ProductLoadMapper(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.DescriptionExpanded, ObservableSource<out PdpAction.UnitResult>> {

    override fun invoke(it: PdpAction.DescriptionExpanded): ObservableSource<out PdpAction.UnitResult> {
        // Each emitted display is mapped to a product template for its id and slug and then
        // becomes UnitResult; an error yields one UnitResult and ends the stream.
        return viewModel.productDisplayContext.productDisplay
            .asObservable()
            .doOnNext {
                val product = ProductMappers.toProductTemplate(it)
                val productId = product.id
                viewModel.eventsSubject.onNext(DisplayAction.EditWantsSizes(productId, product.slug))
            }
            .map(MapToUnitResult)
            .onErrorReturn(MapErrorToUnitResult)
    }
}
