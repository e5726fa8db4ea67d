/*
 * Sealed, throwable login failures, so a when over its three cases needs no else branch.
 */
package com.nortevan.user

sealed class LoginError : Throwable() {

    data class IncorrectLoginInformation(override val message: String?) : LoginError()
    data class TwoFa(override val message: String?) : LoginError()
    data object Unknown : LoginError()

}
