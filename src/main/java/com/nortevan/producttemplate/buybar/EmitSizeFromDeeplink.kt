/*
 * Used as a flow body: each call emits exactly one pair, the deeplink size (possibly null) with a
 * null currency.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.currency.Currency
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [sizeFromDeeplink] paired with a null currency.
 */
internal class EmitSizeFromDeeplink(
    private val sizeFromDeeplink: String?,
) : suspend (FlowCollector<Pair<String?, Currency?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<String?, Currency?>>) {
        collector.emit(Pair(sizeFromDeeplink, null))
    }
}
