/*
 * Hosts the sign-up flow on a Conductor router. createIntent stores an optional NavigationLocation
 * under the "sign_in_registration_location" extra, and onRouterCreated reads it back and passes it
 * to a new SignUpControllerImpl that becomes the router's root.
 */
package com.zenvavex.goat.credentials.signup

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.navigation.NavigationLocation
import kotlin.jvm.JvmStatic

class SignUpActivity : ConductorActivity() {

    override fun onRouterCreated(router: Router) {
        // Sets the root only when the router has none, so a controller stack the router already
        // holds is never replaced.
        if (!router.hasRootController()) {
            val fromLocation = intent.getSerializableExtra("sign_in_registration_location") as? NavigationLocation

            SignUpControllerImpl(fromLocation).also {
                router.setRoot(RouterTransaction.with(it))
            }
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, fromLocation: NavigationLocation? = null): Intent {
            return Intent(context, SignUpActivity::class.java).apply {
                putExtra("sign_in_registration_location", fromLocation)
            }
        }
    }
}
