/*
 * Returns the cached user unchanged if its selling request is already applied. Otherwise it
 * requests seller status from the API, writes the returned user to the cache and emits it.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SellerStatusInteractor(
  private val userCache: UserCache,
  private val apiService: GoatApiClient
) {

  fun refreshSellerStatus(): Observable<User> {

    // Read eagerly at call time; an empty cache throws IllegalArgumentException before any
    // Observable exists.
    val user = requireNotNull(userCache.read()) { "no user found in cache" }
    val userSlug = user.slug

    // This short-circuit skips the network call entirely and emits the cached user once.
    if (user.isSellingRequestApplied) {
      return Observable.just(user)
    }

    return apiService.requestSellerStatus(userSlug)
      .subscribeOn(Schedulers.io())
      .map { userDTO ->
        Timber.tag("ABYRN").d("WRITING USER TO CACHE")
        userDTO.toUser().also { usr -> userCache.write(usr) }
      }
      .toObservable()
  }
}
