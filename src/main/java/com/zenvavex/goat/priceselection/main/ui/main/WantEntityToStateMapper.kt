/*
 * Maps any want entity to the Refresh intent; the entity's content plays no part in the result.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.WantEntity

object WantEntityToStateMapper : (WantEntity) -> PriceSelectionViewModel.Intent.Refresh {

    override fun invoke(wantEntity: WantEntity): PriceSelectionViewModel.Intent.Refresh {
        return PriceSelectionViewModel.Intent.Refresh
    }
}
