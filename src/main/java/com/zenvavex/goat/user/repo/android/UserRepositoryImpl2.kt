/*
 * Implements UserRepository on top of UserApiService using RxJava 2. Each network call subscribes
 * on the injected ioScheduler and is then composed with pxErrorTransformer, which is built from
 * the PerimeterX handler and the error-body converter, so API failures reach callers in that
 * transformed form. refreshUser is the only method that uses userCache: it reuses
 * getUserWithSellerCounts and writes the result. The returned Singles are cold, so a request
 * starts only when a caller subscribes.
 */
package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.user.api.UserApiService
import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.mappers.toEntity
import com.zenvavex.goat.user.models.requests.EmailLoginRequest
import com.zenvavex.goat.user.models.requests.PhoneNumberSignInRequest
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.models.responses.BuyerCounts
import com.zenvavex.goat.user.models.responses.SellerCountsResponse
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Every Single from userApiService is subscribed on ioScheduler, so subscription starts there
 * rather than on the caller's thread. errorConverter turns error bodies into ErrorResponse2 for
 * the transformer.
 */
class UserRepositoryImpl2(
  private val userApiService: UserApiService,
  private val userCache: UserCache,
  private val ioScheduler: Scheduler,
  private val perimeterXErrorHandler: PerimeterXHandler,
  private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : UserRepository {
  override fun observeUser(): Observable<UserResult> {
    throw UnsupportedOperationException()
  }

  override fun getUserWithSellerCounts(): Single<User> {
    // The Single is returned unsubscribed, and each subscription issues a new request.
    return userApiService.getUser()
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }

  override fun clearSellerCounts() {
    TODO()
  }

  // This stream never emits.
  private val sellerCountsObservable = Observable.never<SellerCountsEntity>()

  /**
   * All callers get the same shared stream. Subscribers receive no value, completion or error, so
   * they must dispose it themselves.
   */
  override fun observeSellerCounts(): Observable<SellerCountsEntity> {
    return sellerCountsObservable
  }

  override fun getDeviceToken(): String {
    throw UnsupportedOperationException()
  }

  override fun emailSignIn(signInRequest: EmailLoginRequest): Single<User> {
    return userApiService.emailSignIn(signInRequest)
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }

  override fun setDeviceToken(deviceToken: String) {
    // sendDeviceToken returns Nothing, so this call never returns normally. setDeviceToken ends
    // with whatever that call throws.
    sendDeviceToken(deviceToken)
  }

  override fun getBuyerCounts(): Single<BuyerCounts> {
    return userApiService.getBuyerCounts()
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }

  override fun getUser(): Single<UserResult> {
    throw UnsupportedOperationException()
  }

  // Fetches the user and writes it to the cache.
  override fun refreshUser(): Completable {
    // The cache write runs only after getUserWithSellerCounts succeeds; a failed fetch errors the Completable
    // and leaves the cache untouched.
    return getUserWithSellerCounts()
        .flatMapCompletable {
          // fromCallable defers the write until the inner Completable is subscribed, which happens
          // on whatever thread delivers the fetched user. An exception from write errors the
          // Completable.
          Completable.fromCallable { userCache.write(it) }
        }
  }

  override fun logout(): Single<User> {
    return userApiService.logout()
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }

  override fun getSellerCounts(): Nothing {
    throw UnsupportedOperationException()
  }

  override fun getCachedUser(): Nothing {
    throw UnsupportedOperationException()
  }

  override fun isLoggedIn(): Nothing {
    throw UnsupportedOperationException()
  }

  fun fetchSellerCounts(): Single<SellerCountsEntity> {
    // This method lacks override, so it is not part of UserRepository. The map runs after the
    // error transformer, so only successful responses are converted to SellerCountsEntity.
    return userApiService.getSellerCounts()
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
        .map(SellerCountsResponse::toEntity)
  }

  override fun phoneNumberSignIn(signInRequest: PhoneNumberSignInRequest): Single<User> {
    return userApiService.phoneNumberSignIn(signInRequest)
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }

  fun sendDeviceToken(deviceToken: String): Nothing {
    throw UnsupportedOperationException()
  }

  override fun updateUser(
    userSlug: String,
    updateUserRequest: UpdateUserRequest
  ): Single<User> {
    return userApiService.updateUser(userSlug, updateUserRequest)
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
  }
}
