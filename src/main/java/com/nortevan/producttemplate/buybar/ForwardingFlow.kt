package com.nortevan.producttemplate.buybar

import com.nortevan.currency.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and passes each value through [PreferencesPairCollector]
 * into the downstream collector.
 */
class ForwardingFlow(
    private val upstream: Flow<Pair<*, *>?>,
) : Flow<Pair<String?, Currency?>> {

    /**
     * Each collect call starts a new collection of upstream, so separate collectors never share
     * values.
     */
    override suspend fun collect(
        collector: FlowCollector<Pair<String?, Currency?>>,
    ) {
        upstream.collect(PreferencesPairCollector(collector))
    }
}
