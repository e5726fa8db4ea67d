/*
 * Declares what a component exposes for user data: the user cache and the Rx-based and coroutine
 * user repositories.
 */
package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache

interface UserRepoComponent {
  fun getUserCache(): UserCache
  fun getUserRepository(): UserRepository
  fun getCoroutineUserRepository(): SuspendUserRepository
}
