/*
 * Keeps one WantedProducts value in a Paper book under a single fixed key. getWantedProducts emits
 * that value once, or completes empty when nothing is stored or the entry fails to read.
 */
package com.zenvavex.goat.user.wants.repo.android.cache

import com.zenvavex.goat.user.wants.models.response.WantedProducts
import io.paperdb.Book
import io.paperdb.Paper
import io.reactivex.Observable

public class PaperWantedProductsCache : WantedProductsCache {
  private val book: Book = Paper.book(BOOK_NAME)

  // An entry that cannot be read is deleted so later reads start clean.
  private fun <T> read(key: String): T? = try {
    book.read<T>(key)
  } catch (e: Exception) {
    book.delete(key)
    null
  }

  /**
   * Errors are swallowed here, and a failed write removes the key, so no older value survives a
   * failed save.
   */
  private fun <T : Any> write(key: String, value: T) {
    try {
      book.write(key, value)
    } catch (e: Exception) {
      book.delete(key)
    }
  }

  override fun save(wantedProducts: WantedProducts): Unit =
      write(WANTED_PRODUCTS_KEY, wantedProducts)

  override fun clear(): Unit = book.delete(WANTED_PRODUCTS_KEY)

  /**
   * The book is read when this method is called, not on subscribe, so each subscriber gets that
   * same snapshot.
   */
  override fun getWantedProducts(): Observable<WantedProducts> {
    val wantedProducts = read<WantedProducts>(WANTED_PRODUCTS_KEY)
    return if (wantedProducts != null) {
      Observable.just(wantedProducts)
    } else {
      Observable.empty()
    }
  }

  companion object {
    private const val BOOK_NAME: String = "wanted_products_cache"

    private const val WANTED_PRODUCTS_KEY: String = "wanted_products"
  }
}
