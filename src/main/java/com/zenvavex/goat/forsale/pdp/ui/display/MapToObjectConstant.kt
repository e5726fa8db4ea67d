/*
 * Maps every favourite click to the PdpAction.ResultUnit singleton and ignores what the click
 * contains.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapToObjectConstant: Function1<PdpAction.FavouriteClicked, PdpAction.ResultUnit> {

    override fun invoke(it: PdpAction.FavouriteClicked): PdpAction.ResultUnit  {
        return PdpAction.ResultUnit
    }
}
