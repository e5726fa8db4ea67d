package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import io.reactivex.c0

/**
 * Searches owns by text filter and category, one page per call.
 */
interface SearchOwnsInteractor {
    fun searchOwns(filter: String, productCategory: String, page: Int): c0<List<OwnsEntity.Product>>
}
