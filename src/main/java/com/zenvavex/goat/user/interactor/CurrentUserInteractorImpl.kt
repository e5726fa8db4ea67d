package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.c0

internal class CurrentUserInteractorImpl (
    private val userRepository: UserRepository
) : CurrentUserInteractor {
    /**
     * A getter, not a stored value, so each read asks the repository again.
     */
    override val currentUser: c0<User> get() = userRepository.userWithSellerCounts
}
