/*
 * Two event kinds, each carrying a CtaState: a CTA click with its log text, and a deeplink to
 * handle.
 */
package com.nortevan.blackfriday.home

sealed class BFHomeEvent {
    data class OnCtaClick(val ctaState: BFHomeState.CtaState, val ctaLogText: String) : BFHomeEvent()
    data class OnHandleDeeplink(val ctaState: BFHomeState.CtaState) : BFHomeEvent()
}
