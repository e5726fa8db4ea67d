/*
 * Gives the current country as an Rx stream, a coroutine Flow or a single suspended read.
 */
package com.zenvavex.goat.regionalsettings.interactor

import com.zenvavex.goat.regionalsettings.models.Country
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface CountryProvider {
    fun countryObservable(): Observable<Country>
    fun countryFlow(): Flow<Country>
    suspend fun awaitCountry(): Country
}
