package com.zenvavex.goat.cms.repo.android.cache

import io.paperdb.Book
import io.paperdb.Paper
import timber.log.Timber

internal class PaperStore<T : Any> constructor (private val name: String) : KeyValueStore<T> {

    /**
     * name is already set here because constructor properties are initialized before body
     * initializers, so getName() returns it.
     */
    private val book: Book = Paper.book(getName())

    override fun write(value: T, key: String) {
        try {
            book.write(key, value)
        } catch (e : Exception) {
            Timber.e(e, "exception in write()")
            //Clear the failing entry so a corrupted value
            //doesn't keep failing in perpetuity
            delete(key)
        }
    }

    override fun read(key: String): T? {
        try {
            return book.read(key)
        } catch (e : Exception) {
            Timber.e(e, "exception in read()")
            //Clear the failing entry so a corrupted value
            //doesn't keep failing in perpetuity
            delete(key)
        }
        // Reached only after a failed read, once the bad entry has been deleted, so a corrupt
        // value reads as absent.
        return null
    }

    fun delete(key: String) {
        //delete the entry for this key from storage
        book.delete(key)
    }

    fun getName(): String {
        return name
    }

}
