package com.zenvavex.goat.gallery.ui.micropost

/**
 * Every error becomes NoOp, which NotNoOpFilter then drops.
 */
internal object ErrorToNoOpMapper : (Throwable) -> MicropostViewState.Partial {
    override operator fun invoke(p1: Throwable) = MicropostViewState.Partial.NoOp
}
