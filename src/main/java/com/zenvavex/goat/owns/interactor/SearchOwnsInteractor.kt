/*
 * Declares a paged search of owned products by filter text and category.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import io.reactivex.Single

interface SearchOwnsInteractor {
    fun searchOwns(filter: String, productCategory: String, page: Int): Single<List<OwnsEntity.Product>>
}
