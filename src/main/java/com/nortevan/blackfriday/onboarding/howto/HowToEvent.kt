/*
 * User actions that HowToView emits and HowToPresenter handles.
 */
package com.nortevan.blackfriday.onboarding.howto

public sealed interface HowToEvent {
    public object GoBack : HowToEvent
    public object OnFaq : HowToEvent
}
