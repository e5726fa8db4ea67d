/*
 * Invoked within a coroutine scope, it passes the held copies response to BuyBarDataMapper.map and
 * returns that result.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.producttemplate.api.buybar.BuyBarCopiesResponse
import kotlinx.coroutines.CoroutineScope

internal class BuyBarCopiesMapping(
    private val buyBarCopies: BuyBarCopiesResponse,
) {
    suspend operator fun CoroutineScope.invoke() = BuyBarDataMapper.map(buyBarCopies)
}
