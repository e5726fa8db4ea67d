package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/**
 * No check happens here, so every display emitted becomes an ActiveSurpriseDrop.
 */
private object SurpriseDropMapper : (ProductDisplay) -> PdpAction { /**
 * Wrap the surprise-drop product display in an action.
 * */

    override fun invoke(surpriseDropProductDisplay: ProductDisplay) =
        PdpAction.ActiveSurpriseDrop(surpriseDropProductDisplay)

}
