/*
 * Turns a flow of countries into a flow of their ISO code strings.
 */
package com.nortevan.buybar

import com.zenvavex.goat.regionalsettings.models.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryIsoCodeFlow(
    private val upstream: Flow<Country>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects upstream once, through a wrapper that passes on only the
        // codes.
        upstream.collect(CountryIsoCodeCollector(collector))
    }
}
