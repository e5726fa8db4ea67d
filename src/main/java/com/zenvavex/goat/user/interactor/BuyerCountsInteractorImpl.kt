/*
 * Delegates buyer counts to the user repository, and the identity map leaves each value unchanged.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.responses.BuyerCounts
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Single

class BuyerCountsInteractorImpl(
    private val userRepository: UserRepository
) : BuyerCountsInteractor {

    override fun getBuyerCounts(): Single<BuyerCounts> =
        userRepository.getBuyerCounts().map { it }
}
