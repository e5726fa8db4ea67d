/*
 * Persists the user in Paper's default book, falling back to a Gson JSON string in
 * SharedPreferences under the same key when a Paper write or read throws.
 */
package com.zenvavex.goat.user.repo.android.cache.paper

import android.content.SharedPreferences
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.cache.UserCache
import com.google.gson.Gson
import io.paperdb.Book
import io.paperdb.Paper
import io.reactivex.Observable
import timber.log.Timber

internal class PaperUserCache(private val prefs: SharedPreferences) :
    UserCache {

    private val book: Book = Paper.book()

    /**
     * Gson is only created on the first fallback read or write.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    override fun asObservable(): Observable<UserResult> {
        return Observable.empty()
    }

    override fun read(): User? {
        return try {
            // The SharedPreferences copy is only consulted when this call throws; a null result
            // from Paper is returned as is.
            book.read(KEY_USER)
        } catch (e: Exception) {
            Timber.e(e, "exception in read() of PaperDiscoveryFeedValueStore")
            val result = prefs.getString(KEY_USER, null)
            if (result != null) {
                gson.fromJson(result, User::class.java)
            } else {
                null
            }
        }
    }

    override fun clear() {
        // The JSON copy that a failed write left in SharedPreferences goes with the Paper entry.
        prefs.edit().remove(KEY_USER).apply()
        book.delete(KEY_USER)
    }

    override fun write(value: User) {
        try {
            book.write(KEY_USER, value)
        } catch (e: Exception) {
            Timber.e(e, "exception in write() of PaperDiscoveryFeedValueStore")
            // Failures are logged and swallowed, so callers are not told that Paper rejected the
            // write.
            prefs.edit().putString(KEY_USER, gson.toJson(value)).apply()
        }
    }

    companion object {
        private const val KEY_USER = "com.zenvavex.goat.cache.User"
    }
}
