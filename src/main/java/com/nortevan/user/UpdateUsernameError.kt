/*
 * Sealed, throwable username-update failures with four cases, each carrying an optional message.
 */
package com.nortevan.user

/**
 * Passing message to Throwable keeps its detail message equal to the overridden property.
 */
sealed class UpdateUsernameError(message: String?) : Throwable(message) {
    data class AlreadyTaken(override val message: String?) : UpdateUsernameError(message)
    data class NotSuitableForCommunity(override val message: String?) : UpdateUsernameError(message)
    data class TooShort(override val message: String?) : UpdateUsernameError(message)
    data class Unknown(override val message: String?) : UpdateUsernameError(message)
}
