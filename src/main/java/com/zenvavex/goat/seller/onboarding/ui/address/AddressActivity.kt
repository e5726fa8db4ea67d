/*
 * Runs the address step of onboarding as a stack of fragments over the activity content, starting
 * with address search. Picking a search result opens the map, closing search opens country search,
 * and picking a country opens manual entry. Every transition goes through showFragment, which adds
 * the new screen rather than replacing the old one and records a back stack entry, so Back and Up
 * unwind one screen at a time.
 */
package com.zenvavex.goat.seller.onboarding.ui.address

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.ui.OnboardingStepActivity
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapFragment
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualFragment
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchFragment
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchFragment
import com.nortevan.address.Country2 as Country

internal class AddressActivity : OnboardingStepActivity(), AddressPresenterHost, AddressSearchFragment.AddressSearchHost {
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddressActivity::class.java)
        }

        /**
         * The map and country search screens share this tag. Because showFragment skips a tag that
         * is already attached, only one of the two can be shown at once.
         */
        private const val addressFragmentTag = "tagAddressFragment"
    }

    override fun onAddressSelected(address: AddressDMO) {
        showFragment(AddressMapFragment.newInstance(address), addressFragmentTag)
    }

    /**
     * Built lazily on first access, then kept for the life of this activity instance.
     */
    override val presenter by lazy { OnboardingComponent.Factory.create(this) }
    override fun onCountrySelected(country: Country) {
        showFragment(AddressManualFragment.newInstance(country), "manualInputFragment")
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // The keyboard is hidden even when the add below is skipped.
        hideKeyboard()
        supportFragmentManager
                .apply {
                    // Adds the fragment only when none with this tag is present yet
                    findFragmentByTag(tag)?.let {} ?: run {
                        // The arguments run enter, exit, popEnter, popExit, so a screen revealed
                        // by a pop reuses exitAnimation. Using add keeps the screen below
                        // attached, and addToBackStack(null) makes each add one poppable entry.
                        beginTransaction()
                                .setCustomAnimations(
                                        AnimationRes.enterAnimation,
                                        AnimationRes.exitAnimation,
                                        AnimationRes.exitAnimation,
                                        AnimationRes.popExitAnimation,
                                )
                                .add(ViewIds.forActivityContent, fragment, tag)
                                .addToBackStack(null)
                                .commit()
                    }
                }
    }

    override fun onBackPressed() {
        // Removes the most recently added screen; with zero entries the default back handling
        // runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up takes the same path as Back, and true marks the event handled.
        onBackPressed()
        return true
    }

    override fun onCloseRequested() {
        showFragment(CountrySearchFragment(), addressFragmentTag)
    }

    override fun createInitialFragment(): AddressSearchFragment {
        return AddressSearchFragment()
    }
}
