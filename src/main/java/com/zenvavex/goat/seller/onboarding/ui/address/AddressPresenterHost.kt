/*
 * Lets a host expose its OnboardingComponent as presenter.
 */
package com.zenvavex.goat.seller.onboarding.ui.address

import com.zenvavex.goat.seller.onboarding.OnboardingComponent

internal interface AddressPresenterHost {
    val presenter: OnboardingComponent
}
