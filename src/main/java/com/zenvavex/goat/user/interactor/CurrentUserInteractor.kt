/*
 * Contract for getting the current user once, as a Single.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import io.reactivex.Single

interface CurrentUserInteractor {
    fun getCurrentUser(): Single<User>
}
