package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Single

internal class UserUpdateInteractorImpl(private val userRepository: UserRepository) :
    UserUpdateInteractor {
    /**
     * The override narrows the return type to non-null, which Kotlin permits against the
     * interface. The repository result is returned as is.
     */
    override fun updateUser(userSlug: String, updateUserRequest: UpdateUserRequest): Single<User?> {
        return userRepository.updateUser(userSlug, updateUserRequest)
    }
}
