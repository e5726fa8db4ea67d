/*
 * Discards a loaded product display and yields PdpAction.UnitResult; ProductLoadMapper applies it
 * after the side effect on each emission.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

object MapToUnitResult: Function1<ProductDisplay, PdpAction.UnitResult> {
    override fun invoke(it: ProductDisplay): PdpAction.UnitResult {
        return PdpAction.UnitResult
    }
}
