/*
 * Declares the want cache contract keyed by integer id, without a list-all method.
 */
package com.zenvavex.goat.repo.commons.cache

import com.zenvavex.goat.legacy.repo.WantEntity

interface WantCache {
    fun getWant(wantId: Int): WantEntity?
    fun putWant(want: WantEntity)
    fun deleteWant(wantId: Int)
    fun clear()
}
