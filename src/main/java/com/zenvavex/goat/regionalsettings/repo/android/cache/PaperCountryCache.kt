/*
 * Persists the selected country with Paper, writing it as JSON to SharedPreferences when Paper
 * throws; read tries the same two stores in the same order. It emits no live updates.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache

import android.content.SharedPreferences
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.cache.CountryCache
import com.google.gson.Gson
import io.paperdb.Book
import io.paperdb.Paper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class PaperCountryCache(private val prefs: SharedPreferences) : CountryCache {

    companion object {
        /**
         * One key serves both the Paper book and SharedPreferences.
         */
        private const val KEY_SELECTED = "com.zenvavex.goat.cache.SelectedRegion"
    }

    private val book: Book = Paper.book()

    private val gson by lazy { Gson() }

    override fun save(country: Country): Completable {
        return Completable.fromCallable {
            try {
                book.write(KEY_SELECTED, country)
            } catch (ex: Exception) {
                // Paper failed; keep the country as JSON in shared preferences instead.
                prefs.edit().putString(KEY_SELECTED, gson.toJson(country)).apply()
            }
        }
    }

    override fun asObservable(): Observable<Country> {
        return Observable.empty()
    }

    override fun clear(): Completable {
        return Completable.fromCallable {
            // Both stores are cleared because save may have written to either one.
            prefs.edit().remove(KEY_SELECTED).apply()
            book.delete(KEY_SELECTED)
        }
    }


    override fun read(): Single<Country> {
        return try {
            // book.read runs when read() is called, not on subscription. Single.just throws on
            // null, so a missing Paper value also takes the preferences path.
            Single.just(book.read(KEY_SELECTED))
        } catch (ex: Exception) {
            val string = prefs.getString(KEY_SELECTED, null)
            // With no stored JSON the string is null, Gson returns null and the Single ends with
            // an error.
            Single.fromCallable<Country> { gson.fromJson(string, Country::class.java) }
        }
    }
}
