/*
 * Holds the selected country in memory in two places: an AtomicReference that read and clear use,
 * and a BehaviorRelay that gives observers the latest country.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.cache.CountryCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

internal class InMemoryCountryCache : CountryCache {

    private val selectedRef = AtomicReference<Country>()
    private val selectedSubject = com.jakewharton.rxrelay2.BehaviorRelay.create<Country>()

    override fun save(country: Country): Completable {
        return Completable.fromCallable {
            selectedRef.set(country)
            selectedSubject.accept(country)
        }
    }

    override fun asObservable(): Observable<Country> {
        // share() multicasts one relay subscription, so a subscriber joining while another is
        // active gets only later emissions, not the replayed current value.
        return selectedSubject.share().hide()
    }

    override fun select(country: Country) {
        // Emits to observers without touching selectedRef, so read still returns the last saved
        // country.
        selectedSubject.accept(country)
    }

    override fun clear(): Completable {
        return Completable.fromCallable {
            // Resets only the reference; the relay keeps its last country for new observers.
            selectedRef.set(null)
        }
    }

    override fun read(): Single<Country> {
        // Before any save or after clear the callable returns null, which RxJava 2 turns into an
        // error rather than a value.
        return Single.fromCallable({ selectedRef.get() })
    }
}
