/*
 * Navigation callbacks that HowToPresenter drives. HowToController implements both of them.
 */
package com.nortevan.blackfriday.onboarding.howto

public interface HowToCoordinator {
    public fun goBack()

    public fun onBfFaq(url: String?)
}
