/*
 * Base for an activity that shows one onboarding step inside a toolbar frame and reports back
 * through its activity result. `deliverStep` finishes with RESULT_OK and puts the step ordinal
 * under `StepExtras.extraKey`. Up navigation, or back with an empty fragment back stack, finishes
 * with RESULT_CANCELED. Subclasses supply the first fragment through `createInitialFragment`.
 */
package com.zenvavex.goat.seller.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.databinding.OnboardingFrameBinding

/**
 * Base class for activities that represent a single step in the seller onboarding flow.
 */
abstract class OnboardingStepActivity : AppCompatActivity(), StepResultHandler {

    protected lateinit var binding: OnboardingFrameBinding

    private fun finishWithResult(resultCode: Int, data: Intent? = null) {
        setResultAndFinish(resultCode, data)
        // Runs after finishing, so the closing transition uses these animations.
        overridePendingTransition(AnimationRes.openIn, AnimationRes.closeOut)
    }

    override fun deliverStep(step: OnboardingStep) {
        finishWithResult(
            Activity.RESULT_OK,
            Intent().putExtra(StepExtras.extraKey, step.ordinal)
        )
    }

    /**
     * Returning null leaves the container empty.
     */
    open fun createInitialFragment(): Fragment? = null

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Back first unwinds fragments pushed inside this step before leaving the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores its fragments itself, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            createInitialFragment()?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.onboardingContainer, fragment)
                    .commit()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finishWithResult(Activity.RESULT_CANCELED)
        return true
    }
}
