/*
 * Returns the user repository's seller counts unchanged, with no mapping or caching here.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Single

class SellerCountsInteractorImpl(
    private val userRepository: UserRepository
)  : SellerCountsInteractor{

    override fun getSellerCounts(): Single<SellerCountsEntity> {
        return userRepository.getSellerCounts()
    }
}
