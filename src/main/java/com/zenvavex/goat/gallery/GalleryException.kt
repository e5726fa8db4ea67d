/*
 * A sealed set of three throwables that wrap a cause and reuse its message. The message stays null
 * when there is no cause.
 */
package com.zenvavex.goat.gallery

sealed class GalleryException(
    override val cause: Throwable?,
) : Throwable(message = cause?.message, cause = cause) {

    class WrappedCauseFirst(cause: Throwable?) : GalleryException(cause)

    class WrappedCauseSecond(cause: Throwable?) : GalleryException(cause)

    class WrappedCauseThird(cause: Throwable?) : GalleryException(cause)
}
