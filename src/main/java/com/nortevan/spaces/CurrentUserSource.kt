/*
 * Adapts the injected user cache and coroutine user repository to UserRepository and converts
 * their user models with toUser; fetchUser answers from the cache alone, whatever skipCache is.
 */
package com.nortevan.spaces

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.user.User
import com.nortevan.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CurrentUserSource : UserRepository {
  private val injector = AppHost.getComponent()

  private val userCache = injector.toUserRepoComponent().getUserCache()
  private val userRepository = injector.toUserRepoComponent().getCoroutineUserRepository()

  override suspend fun fetchUser(skipCache: Boolean): User? {
    val user = userCache.read() ?: return null

    return user.toUser()
  }

  /**
   * Re-mapped on each access; emits null whenever a result carries no user.
   */
  override val user: Flow<User?>
    get() = userRepository
      .observeUserResults()
      .map { it.user?.toUser() }
}
