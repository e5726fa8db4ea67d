package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.domain.model.MicropostModel

/**
 * An empty list still yields a Microposts action, not a unit action.
 */
private object MicropostListMapper : (List<MicropostModel>) -> PdpAction { /**
 * Wrap the loaded microposts in an action.
 * */

    override fun invoke(microposts: List<MicropostModel>) = PdpAction.Microposts(microposts)

}
