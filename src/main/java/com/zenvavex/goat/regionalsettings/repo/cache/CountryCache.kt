/*
 * Contract for the selected country: save and clear run as Completables, read yields one value,
 * and asObservable streams changes.
 */
package com.zenvavex.goat.regionalsettings.repo.cache

import com.zenvavex.goat.regionalsettings.models.Country
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CountryCache {
    fun save(country: Country): Completable
    fun asObservable(): Observable<Country>
    fun select(country: Country) {
        // Implementations that don't override select throw here.
        throw NotImplementedError()
    }

    fun clear(): Completable
    fun read(): Single<Country>
}
