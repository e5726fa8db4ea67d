package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.gallery.model.MicropostDMO

/**
 * Wraps the fetched micropost in a Loaded partial for the reducer.
 */
internal object MicropostLoadedMapper : (MicropostDMO) -> MicropostViewState.Partial {
    override operator fun invoke(p1: MicropostDMO) = MicropostViewState.Partial.Loaded(p1)
}
