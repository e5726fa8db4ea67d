package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Single

internal class UserUpdateInteractorImpl(private val userRepository: UserRepository) :
    UserUpdateInteractor {
    /**
     * The repository's user is passed on unchanged, typed as the interface's nullable user.
     */
    override fun updateUser(userSlug: String, updateUserRequest: UpdateUserRequest): Single<User?> {
        return userRepository.updateUser(userSlug, updateUserRequest).map<User?> { it }
    }
}
