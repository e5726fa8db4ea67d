/*
 * Holds a user's account status, optional type and details, and two-factor authentication flag.
 */
package com.nortevan.cashout

import com.nortevan.user.AccountStatus
import com.nortevan.user.AccountType

data class UserData(
    val accountStatus: AccountStatus,
    val accountType: AccountType?,
    val accountDetails: String?,
    val isTwoFactorAuthenticated: Boolean
)
