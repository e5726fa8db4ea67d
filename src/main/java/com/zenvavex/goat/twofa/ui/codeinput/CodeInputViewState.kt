/*
 * Holds an immutable snapshot of the code-input screen: input type, the email or phone contact,
 * loading flag, request and verification statuses, typed code, last error and allowed phone 2FA
 * options.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import com.zenvavex.goat.countries.models.CountryEntity.Phone2FaOption
import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity.InputType

data class CodeInputViewState(
    val isLoading: Boolean = false,
    val type: InputType,
    val phoneNumber: String? = null,
    val email: String? = null,
    val requestCodeStatus: VerificationStatus = VerificationStatus.NONE,
    val codeInput: CharSequence = "",
    val codeVerificationStatus: VerificationStatus = VerificationStatus.NONE,
    val error: Throwable? = null,
    val eligiblePhone2FaOptions: List<Phone2FaOption> = listOf(Phone2FaOption.SMS)
) : ViewState
