/*
 * Implements UserRepository on top of a remote repository, a user cache and a seller counts cache.
 * getUser, isLoggedIn and getCachedUser answer only from userCache. getUserWithSellerCounts and
 * updateUser write successful results into that cache. Seller counts pass through
 * refreshSellerCounts, which writes the cache and pushes into a relay. observeSellerCounts
 * therefore sees only refreshes made after it subscribes, and clearSellerCounts does not emit. The
 * device token is kept in memory and fetched from Firebase only while it is empty.
 */
package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UpdateUserError
import com.zenvavex.goat.user.models.requests.EmailLoginRequest
import com.zenvavex.goat.user.models.requests.PhoneNumberSignInRequest
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.models.responses.BuyerCounts
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.SellerCountsCache
import com.zenvavex.goat.user.repo.cache.UserCache
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class UserRepositoryImpl(
    private val userRemoteRepository: UserRepositoryImpl2,
    private val userCache: UserCache,
    private val sellerCountsCache: SellerCountsCache
) : UserRepository {

    companion object

    /**
     * PublishRelay replays nothing and never terminates. The serialized wrapper delivers accept
     * calls from different threads one at a time.
     */
    private val sellerCountsRelay: Relay<SellerCountsEntity> = PublishRelay.create<SellerCountsEntity>().toSerialized()

    /**
     * The Firebase messaging token of this device, fetched lazily when still empty.
     */
    private var deviceToken = ""

    /**
     * Both side effects run only on success, so a failed fetch leaves the cache and the relay
     * untouched.
     */
    private fun Single<SellerCountsEntity>.cacheSellerCounts(): Single<SellerCountsEntity> =
        this.doOnSuccess { sellerCounts ->
            sellerCountsCache.write(sellerCounts)
            sellerCountsRelay.accept(sellerCounts)
        }

    private fun Single<User>.cacheUser(): Single<User> =
        this.doOnSuccess { userCache.write(it) }

    override fun observeUser(): Observable<UserResult> =
        userCache.asObservable()

    /**
     * Fetches the user and refreshes the seller counts together, emitting the user once both succeed.
     */
    override fun getUserWithSellerCounts(): Single<User> =
        Single.zip(
            userRemoteRepository.getUserWithSellerCounts().cacheUser(),
            refreshSellerCounts(),
            BiFunction<User, SellerCountsEntity, User> { user, _ -> user }
        )

    override fun clearSellerCounts() {
        sellerCountsCache.clear()
    }

    override fun observeSellerCounts(): Observable<SellerCountsEntity> =
        sellerCountsRelay

    /**
     * Tasks.await blocks until Firebase returns the token. Any exception, including the one
     * Tasks.await throws on the main thread, yields an empty string, so a later call tries again.
     */
    override fun getDeviceToken(): String {
        if (deviceToken.isEmpty()) {
            deviceToken = try {
                Tasks.await(FirebaseMessaging.getInstance().token)
            } catch (e: Exception) {
                ""
            }
        }
        return deviceToken
    }

    override fun emailSignIn(
        signInRequest: EmailLoginRequest
    ): Single<User> =
        userRemoteRepository.emailSignIn(signInRequest)

    /**
     * Setting an empty string makes the next getDeviceToken fetch from Firebase.
     */
    override fun setDeviceToken(deviceToken: String) {
        this.deviceToken = deviceToken
    }

    override fun getCachedUser(): User? =
        userCache.read()

    override fun getBuyerCounts(): Single<BuyerCounts> =
        userRemoteRepository.getBuyerCounts()

    /**
     * The refresh runs only when the cache yields no value. Its result is then cached and relayed.
     */
    override fun getSellerCounts(): Single<SellerCountsEntity> =
        sellerCountsCache.asSingle()
            .switchIfEmpty(refreshSellerCounts())

    /**
     * Single.just reads the cache when getUser is called, not when the Single is subscribed, so a
     * later subscriber gets that earlier snapshot.
     */
    override fun getUser(): Single<UserResult> =
        Single.just(
            userCache.read()
                ?.let { UserResult.LoggedIn(it) }
                ?: UserResult.LoggedOut
        )

    /**
     * Seller counts are refreshed only after the user refresh completes. If the user refresh
     * fails, the counts fetch is skipped.
     */
    override fun refreshUser(): Completable =
        userRemoteRepository.refreshUser()
            .andThen(refreshSellerCounts().ignoreElement())

    /**
     * As with getUser, the cache is read at call time, not at subscription.
     */
    override fun isLoggedIn(): Single<Boolean> =
        Single.just(
            userCache.read() != null
        )

    override fun logout(): Single<User> =
        userRemoteRepository.logout()

    override fun phoneNumberSignIn(
        signInRequest: PhoneNumberSignInRequest
    ): Single<User> =
        userRemoteRepository.phoneNumberSignIn(signInRequest)

    /**
     * This also caches the results of the refresh and emits them to the relay in addition to
     * returning them to the caller.
     */
    fun refreshSellerCounts(): Single<SellerCountsEntity> =
        userRemoteRepository.fetchSellerCounts()
            .cacheSellerCounts()

    override fun updateUser(
        userSlug: String,
        updateUserRequest: UpdateUserRequest
    ): Single<User> =
        userRemoteRepository.updateUser(userSlug, updateUserRequest)
            .doOnSuccess { userCache.write(it) }
            .onErrorResumeNext { throwable: Throwable ->
                // A 422 from the server means the update failed validation
                Single.error<User>(
                    if (throwable is NetworkError && throwable.errorCode == "422") {
                        UpdateUserError.ValidationError(throwable)
                    } else {
                        UpdateUserError.Unknown(throwable)
                    }
                )
            }
}
