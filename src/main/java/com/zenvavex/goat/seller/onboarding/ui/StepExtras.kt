package com.zenvavex.goat.seller.onboarding.ui

/**
 * Intent extras shared by the onboarding step activities.
 */
object StepExtras {

    /**
     * Extra key the child step activities provide via a result intent.
     */
    val extraKey = "com.zenvavex.goat.seller.onboarding.extra.SellerOnBoardingStep"
}
