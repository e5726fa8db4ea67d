package com.zenvavex.goat.forsale.pdp.ui.display

/** Maps a Throwable to the UploadError action. */
internal object ThrowableToErrorMapper : (Throwable) -> PdpAction {
    /**
     * Same mapping as ErrorToEventMapper; every throwable type becomes UploadError unchanged.
     */
    override fun invoke(p1: Throwable): PdpAction = PdpAction.UploadError(p1)
}
