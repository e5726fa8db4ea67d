/*
 * Hosts the sign-in flow. On first router creation it reads an optional NavigationLocation from
 * the launching intent and installs a SignInScreen carrying that location as the router's root.
 * newIntent builds the matching intent.
 */
package com.zenvavex.goat.credentials.signin

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signin.SignInController

/**
 * Root activity for the signin path
 */
class SignInActivity : ConductorActivity() {

    override fun onRouterCreated(router: Router) {
        // A restored router already has its back stack, so the root is set only when none exists;
        // setting it again would discard the restored screen.
        if (!router.hasRootController()) {
            val fromLocation: NavigationLocation? = intent.getSerializableExtra("sign_in_registration_location") as? NavigationLocation
            val signInController: SignInController = SignInScreen(fromLocation)
            router.setRoot(RouterTransaction.with(signInController))
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, fromLocation: NavigationLocation? = null) =
                Intent(context, SignInActivity::class.java).apply {
                    // This key must equal the one read in onRouterCreated.
                    putExtra("sign_in_registration_location", fromLocation)
                }
    }
}
