/*
 * Contract for updating the user identified by a slug; both the returned Single and its user are
 * nullable.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import io.reactivex.Single

interface UserUpdateInteractor {
    fun updateUser(userSlug: String, updateUserRequest: UpdateUserRequest): Single<User?>?
}
