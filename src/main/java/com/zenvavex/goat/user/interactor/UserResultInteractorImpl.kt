/*
 * Forwards both calls unchanged to the user repository, which alone decides what is emitted,
 * cached or failed.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Observable
import io.reactivex.Single

class UserResultInteractorImpl(
    private val userRepository: UserRepository
):UserResultInteractor {
    override fun observeUser(): Observable<UserResult> {
        return userRepository.observeUser()
    }

    override fun getUser(): Single<UserResult> {
        return userRepository.getUser()
    }
}
