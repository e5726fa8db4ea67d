package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/**
 * The product display is passed on as is, with no filtering or fallback.
 */
private object ProductDisplayStateMapper : (ProductDisplay) -> PdpAction { /**
 * Wrap the loaded product display in an action.
 * */

    override fun invoke(productDisplay: ProductDisplay) =
        PdpAction.ProductTemplateUpdated(productDisplay)

}
