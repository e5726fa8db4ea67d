/*
 * Serializable holder of login, password, nullable region and recipient message strings.
 */
package com.nortevan.user

import java.io.Serializable

data class TwofaLoginData(
    val login: String,
    val password: String,
    val region: String?,
    val recipientMessage: String
) : Serializable
