/*
 * Represents whether a user is logged in. toUser returns the user only for LoggedIn and throws
 * IllegalAccessException in every other case.
 */
package com.zenvavex.goat.user.models

sealed class UserResult(val user: User?) {

    class LoggedIn(user: User) : UserResult(user)

    object LoggedOut : UserResult(null)

    fun toUser(): User {
        return when (this) {
            is LoggedIn -> this.user ?: throw IllegalAccessException("This user is logged out")
            else -> throw IllegalAccessException("This user is logged out")
        }
    }
}
