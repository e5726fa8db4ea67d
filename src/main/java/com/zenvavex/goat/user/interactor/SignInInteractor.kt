/*
 * Contract for signing in by phone or by email. Both return the signed-in user as a UserDMO.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.UserDMO
import io.reactivex.Single

interface SignInInteractor  {

    fun signInWithPhone(type: String, code: String, phone: String, password: String?, regionISO: String?):Single<UserDMO>
    fun signInWithEmail(email: String, password: String, regionISO: String?):Single<UserDMO>
}
