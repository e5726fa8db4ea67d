/*
 * Hosts the submit onboarding step: the activity supplies SellerOnBoardingSubmitFragment as its
 * first fragment and clears the title and up arrow.
 */
package com.zenvavex.goat.seller.onboarding.ui.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.seller.onboarding.ui.OnboardingStepActivity

class SellerOnBoardingSubmitActivity : OnboardingStepActivity() {

    companion object Factory {
        fun createIntent(context: Context) = Intent(context, SellerOnBoardingSubmitActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty title and hidden up arrow leave no navigation out of this step in the action
        // bar.
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun createInitialFragment() = SellerOnBoardingSubmitFragment()
}
