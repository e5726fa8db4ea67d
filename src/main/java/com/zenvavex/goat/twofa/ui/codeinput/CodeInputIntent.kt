/*
 * Five partial states, each folding one code-input event into the previous CodeInputViewState by
 * copying it with a few fields changed. Every merge except Loading sets isLoading to false. Every
 * merge except Error sets error to null, and Error stores its throwable there. Fields a merge does
 * not name carry over from the previous state.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import com.zenvavex.goat.mvi.ViewState

sealed class CodeInputIntent : ViewState.PartialState<CodeInputViewState> {

    data class ViewUpdate(private val codeInput: CharSequence) : CodeInputIntent() {

        override fun merge(previous: CodeInputViewState) =
            previous.copy(
                isLoading = false,
                requestCodeStatus = VerificationStatus.NONE,
                codeInput = codeInput,
                codeVerificationStatus = VerificationStatus.NONE,
                error = null
            )
    }

    /**
     * A null codeInput keeps the text already in the previous state, so a loading step can start
     * without knowing the current input.
     */
    data class Loading(private val isLoading: Boolean, private val codeInput: CharSequence?) :
        CodeInputIntent() {

        override fun merge(previous: CodeInputViewState) =
            previous.copy(
                isLoading = true,
                requestCodeStatus = VerificationStatus.NONE,
                codeInput = codeInput ?: previous.codeInput,
                codeVerificationStatus = VerificationStatus.NONE,
                error = null
            )
    }

    /**
     * codeInput is not named here, so the typed code survives the result of a code request.
     */
    data class CodeRequest(private val status: VerificationStatus) : CodeInputIntent() {

        override fun merge(previous: CodeInputViewState) =
            previous.copy(
                isLoading = false,
                requestCodeStatus = status,
                codeVerificationStatus = VerificationStatus.NONE,
                error = null
            )
    }

    /**
     * The input is emptied to "" and requestCodeStatus is left as it was, so an earlier request
     * result stays visible next to the verification result.
     */
    data class CodeVerification(private val status: VerificationStatus) : CodeInputIntent() {

        override fun merge(previous: CodeInputViewState) =
            previous.copy(
                isLoading = false,
                codeInput = "",
                codeVerificationStatus = status,
                error = null
            )
    }

    /**
     * Both statuses are reset to NONE, but codeInput is kept so the user can retry without
     * retyping.
     */
    data class Error(private val error: Throwable) : CodeInputIntent() {

        override fun merge(previous: CodeInputViewState) =
            previous.copy(
                isLoading = false,
                requestCodeStatus = VerificationStatus.NONE,
                codeVerificationStatus = VerificationStatus.NONE,
                error = error
            )
    }

}
