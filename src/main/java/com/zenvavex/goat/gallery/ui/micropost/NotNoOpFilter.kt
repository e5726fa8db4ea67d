package com.zenvavex.goat.gallery.ui.micropost

/**
 * True for every partial except NoOp, which is removed before reduction.
 */
internal object NotNoOpFilter : (MicropostViewState.Partial) -> Boolean {
    override operator fun invoke(p1: MicropostViewState.Partial) = p1 !is MicropostViewState.Partial.NoOp
}
