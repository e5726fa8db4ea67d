package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/** Extracts the first element of a (ProductDisplay, List<MicropostModel>) pair. */
internal object PairFirstExtractor : (kotlin.Pair<ProductDisplay, List<MicropostModel>>) -> ProductDisplay {
    /**
     * The micropost list in the second slot is dropped; an empty list changes nothing.
     */
    override fun invoke(p1: kotlin.Pair<ProductDisplay, List<MicropostModel>>): ProductDisplay =
        p1.first
}
