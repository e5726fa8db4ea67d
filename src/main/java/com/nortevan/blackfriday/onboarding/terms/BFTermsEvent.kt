/*
 * User actions the terms view emits for the presenter to handle.
 */
package com.nortevan.blackfriday.onboarding.terms

sealed interface BFTermsEvent {
    object OnCloseClick : BFTermsEvent
    object OnBFRulesLinkClick : BFTermsEvent
    object OnAgreeClick : BFTermsEvent
}
