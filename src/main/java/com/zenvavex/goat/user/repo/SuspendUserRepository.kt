/*
 * Declares coroutine-based user access. The suspend functions fetch or update the user once, while
 * observeUserResults delivers UserResult values as a Flow.
 */
package com.zenvavex.goat.user.repo

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import kotlinx.coroutines.flow.Flow

interface SuspendUserRepository {
    suspend fun fetchUserResultSuspend(): UserResult

    fun observeUserResults(): Flow<UserResult>

    suspend fun updateUser(userSlug: String, updateUserRequest: UpdateUserRequest): User

    suspend fun fetchUserSuspend(): User
}
