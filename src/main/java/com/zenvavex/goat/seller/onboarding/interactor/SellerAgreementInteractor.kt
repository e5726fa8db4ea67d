/*
 * Accepts the seller agreement for the cached user, then replaces the cached user with the one the
 * server returns. The Completable finishes once that write succeeds.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SellerAgreementInteractor(private val userCache: UserCache, private val apiService: GoatApiClient) {

  fun acceptUser(): Completable {
    // The cache is read when acceptUser is called, not on subscribe, so an empty cache throws
    // IllegalArgumentException right away.
    val user = requireNotNull(userCache.read()) { "user must not be null" }

    return apiService.acceptSellerAgreement(user.slug)
      .subscribeOn(Schedulers.io())
      .map { it.toUser() }
      .doOnSuccess(userCache::write)
      .toCompletable()
  }
}
