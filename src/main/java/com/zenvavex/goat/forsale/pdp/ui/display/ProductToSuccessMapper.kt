package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/** Maps a loaded product to the UnitResult action. */
internal object ProductToSuccessMapper : (ProductDisplay) -> PdpAction {
    /**
     * The product's contents are discarded; every loaded product maps to the same
     * UnitResult.instance value.
     */
    override fun invoke(p1: ProductDisplay): PdpAction = PdpAction.UnitResult
}
