/*
 * RxJava contract for sign-in, login state, the current user, buyer and seller counts, profile
 * updates, logout and the push device token. One-shot results are Singles, ongoing updates are
 * Observables, and refreshUser is a Completable that only signals completion.
 */
package com.zenvavex.goat.user.repo

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.requests.EmailLoginRequest
import com.zenvavex.goat.user.models.requests.PhoneNumberSignInRequest
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.models.responses.BuyerCounts
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {
    fun isLoggedIn(): Single<Boolean>

    fun phoneNumberSignIn(signInRequest: PhoneNumberSignInRequest): Single<User>

    fun emailSignIn(signInRequest: EmailLoginRequest): Single<User>

    fun getUser(): Single<UserResult>

    fun getBuyerCounts(): Single<BuyerCounts>

    /**
     * Gets the seller counts, refreshing them from the server if none are cached.
     */
    fun getSellerCounts(): Single<SellerCountsEntity>

    @Deprecated("Use RefreshUserInteractor")
    fun refreshUser(): Completable

    fun getUserWithSellerCounts(): Single<User>

    fun updateUser(userSlug: String, updateUserRequest: UpdateUserRequest): Single<User>

    fun logout(): Single<User>

    /**
     * Returns a plain String rather than a Single, so implementations may block the calling thread
     * while producing it.
     */
    fun getDeviceToken(): String

    fun setDeviceToken(deviceToken: String)

    @Deprecated("Use GetUserInteractor")
    fun getCachedUser(): User?

    fun clearSellerCounts()

    /**
     * Streams login state changes as UserResult values rather than a nullable user.
     */
    fun observeUser(): Observable<UserResult>

    fun observeSellerCounts(): Observable<SellerCountsEntity>
}
