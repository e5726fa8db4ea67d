/*
 * Implements SellerCountsInteractor2 by returning the repository's seller-counts Observable as is,
 * with no mapping, caching or threading added.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Observable

internal class SellerCountsInteractorImpl2(private val userRepository: UserRepository) :
    SellerCountsInteractor2 {
    override fun getSellerCounts(): Observable<SellerCountsEntity> {
        return userRepository.observeSellerCounts()
    }
}
