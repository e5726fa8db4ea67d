/*
 * Terms screen clicks: opening the terms, or accepting them.
 */
package com.nortevan.blackfriday.terms

sealed class AcceptTermsEvent {
    object TermsAndConditionsClicked : AcceptTermsEvent()
    object AcceptTermsAndConditionsClicked : AcceptTermsEvent()
}
