/*
 * Changes the selected country, given its ISO code, as a Completable.
 */
package com.zenvavex.goat.regionalsettings.interactor

import io.reactivex.Completable

interface CountryUpdater {
    fun updateCountry(isoCode: String): Completable
}
