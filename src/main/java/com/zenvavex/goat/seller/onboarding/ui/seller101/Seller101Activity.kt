/*
 * Onboarding step activity for Seller 101. It starts with Seller101ContentFragment, clears the
 * title, removes the continue button's top margin and hands back presses to handleBack.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.zenvavex.goat.android.extensions.handleBack
import com.zenvavex.goat.seller.onboarding.ui.OnboardingStepActivity

class Seller101Activity : OnboardingStepActivity() {

    override fun createInitialFragment(): Seller101ContentFragment {
        return Seller101ContentFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""

        (binding.continueButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
    }

    override fun onBackPressed() {
        handleBack(this)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, Seller101Activity::class.java)
    }
}
