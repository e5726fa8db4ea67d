/*
 * Contract for signing out, yielding the User the server returns.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import io.reactivex.Single

interface LogoutInteractor {
    fun logout():Single<User>
}
