/*
 * Failures for for-sale actions; each wraps an optional cause and reuses its message.
 */
package com.zenvavex.goat.forsale

sealed class ForSaleFailure(
    override val cause: Throwable?
) : Throwable(cause?.message, cause) {
    data class UpVoteMicropost(override val cause: Throwable? = null) : ForSaleFailure(cause)

    data class WantProduct(override val cause: Throwable? = null) : ForSaleFailure(cause)
}
