/*
 * Data operations behind the regional settings screen: country lists for display or search, saving
 * a chosen region, and a stream of the current selection.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.regionalsettings.models.Country
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RegionalSettingsInteractor {
    fun searchCountries(searchTerm: String): Single<List<Country>>
    fun selectRegion(region: Country): Completable
    fun getCountries(): Single<List<Country>>
    fun getSelectedCountry(): Observable<Country>
}
