/*
 * Adapts an Rx-based UserRepository to SuspendUserRepository. Each method delegates to a single Rx
 * call and bridges it with kotlinx-coroutines-rx2: the user Observable becomes a Flow, and each
 * Single is awaited.
 */
package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.zenvavex.goat.user.repo.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class UserRepositoryFlowAdapter(private val userRepository: UserRepository) : SuspendUserRepository {
  override fun observeUserResults(): Flow<UserResult> {
    // asFlow subscribes only when the Flow is collected, and cancelling collection disposes the Rx
    // subscription.
    return userRepository.observeUser().asFlow()
  }

  override suspend fun updateUser(
    userSlug: String,
    updateUserRequest: UpdateUserRequest
  ): User {
    return userRepository.updateUser(userSlug, updateUserRequest).await()
  }

  override suspend fun fetchUserSuspend(): User {
    return userRepository.getUserWithSellerCounts().await()
  }

  override suspend fun fetchUserResultSuspend(): UserResult {
    return userRepository.getUser().await()
  }
}
