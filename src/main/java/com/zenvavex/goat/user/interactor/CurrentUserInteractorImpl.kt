/*
 * Supplies the current user by handing back the repository's user-with-seller-counts Single,
 * adding no logic of its own.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Single

internal class CurrentUserInteractorImpl (
    private val userRepository: UserRepository
) : CurrentUserInteractor {
    override fun getCurrentUser(): Single<User> = userRepository.getUserWithSellerCounts()
}
