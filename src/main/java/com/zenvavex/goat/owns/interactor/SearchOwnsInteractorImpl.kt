/*
 * Forwards the search arguments to OwnsRepository.listProducts and returns its Single list
 * unchanged.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Single

class SearchOwnsInteractorImpl(private val ownsRepository: OwnsRepository) : SearchOwnsInteractor {

    override fun searchOwns(
        filter: String,
        productCategory: String,
        page: Int
    ): Single<List<OwnsEntity.Product>> {
        // Named arguments keep filter and productCategory, both Strings, from being swapped if the
        // repository's parameter order changes.
        return ownsRepository.listProducts(
            filter = filter,
            productCategory = productCategory,
            page = page
        )
    }
}
