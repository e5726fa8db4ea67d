/*
 * Exposes the current user as a stream and as a fetch that can skip the cache.
 */
package com.nortevan.user

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    val user: Flow<User?>
    suspend fun fetchUser(skipCache: Boolean = false): User?
    suspend fun hasUser(): Boolean = fetchUser() != null
}
