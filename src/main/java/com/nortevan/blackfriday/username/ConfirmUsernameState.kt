/*
 * Holds the loading flag, current username and error text.
 */
package com.nortevan.blackfriday.username

data class ConfirmUsernameState(
    val isLoading: Boolean = false,
    val username: String = "",
    val errorMessage: String? = null
)
