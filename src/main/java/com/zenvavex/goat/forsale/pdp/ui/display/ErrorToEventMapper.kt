package com.zenvavex.goat.forsale.pdp.ui.display

/** Wraps a Throwable into UploadError action. */
internal object ErrorToEventMapper : (Throwable) -> PdpAction {
    /**
     * Keeps the original throwable so downstream can still inspect its cause.
     */
    override fun invoke(p1: Throwable): PdpAction = PdpAction.UploadError(p1)
}
