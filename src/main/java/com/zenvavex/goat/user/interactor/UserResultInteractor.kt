/*
 * Contract to stream the user as UserResult updates, or to fetch it once.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.UserResult
import io.reactivex.Observable
import io.reactivex.Single

interface UserResultInteractor{
    fun observeUser():Observable<UserResult>
    fun getUser(): Single<UserResult>
}
