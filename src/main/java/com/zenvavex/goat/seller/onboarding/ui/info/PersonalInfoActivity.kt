/*
 * Onboarding step screen that starts with a PersonalInfoFragment, and newIntent builds an explicit
 * Intent that opens it from any Context.
 */
package com.zenvavex.goat.seller.onboarding.ui.info

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.seller.onboarding.ui.OnboardingStepActivity

class PersonalInfoActivity : OnboardingStepActivity() {

    override fun createInitialFragment() =
        PersonalInfoFragment()

    companion object {

        fun newIntent(context: Context): Intent =
            Intent(context, PersonalInfoActivity::class.java)
    }
}
