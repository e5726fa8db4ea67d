/*
 * Wraps a string collector so each received country is passed on as its ISO code.
 */
package com.nortevan.buybar

import com.zenvavex.goat.regionalsettings.models.Country
import kotlinx.coroutines.flow.FlowCollector

class CountryIsoCodeCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Country> {
    override suspend fun emit(value: Country) = downstream.emit(value.isoCode)
}
