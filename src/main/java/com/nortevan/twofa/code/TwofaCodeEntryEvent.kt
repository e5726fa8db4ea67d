/*
 * Events from the code entry screen: code edits, resend requests, error dismissal with a goBack
 * flag, and going back.
 */
package com.nortevan.twofa.code

sealed class TwofaCodeEntryEvent {

    data class CodeChange(val code: String) : TwofaCodeEntryEvent()

    data object SendAnotherCode : TwofaCodeEntryEvent()

    data object DidntReceiveCode : TwofaCodeEntryEvent()

    data class DismissError(val goBack: Boolean) : TwofaCodeEntryEvent()

    data object GoBack : TwofaCodeEntryEvent()
}
