/*
 * Hosts the account setup flow in a Conductor activity and supplies its dependencies. The activity
 * wraps its base context so that a registration component, built from the app config, user
 * repository and analytics provider, can be found through that context. The router gets an
 * AccountSetupController root, and activity results are forwarded to it.
 */
package com.zenvavex.goat.registration.ui

import android.content.Context
import android.content.Intent

import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.registration.RegistrationComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class AccountSetupActivity : ConductorActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountSetupActivity::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapper's lambda builds the component from the application's appConfig, so the
        // application must be a GoatApplication or the cast fails.
        super.attachBaseContext(InjectorContextWrapper(newBase) {
            val appComponent = (application as GoatApplication).appConfig

            RegistrationComponent.builder()
                .appComponent(appComponent)
                .userRepoComponent(AppHost.getComponent().toUserRepoComponent())
                .analyticsProvider(AppHost.getComponent())
                .build()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets controllers on the router receive results of activities they started.
        router.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRouterCreated(router: Router) {
        // Setting the root only when none exists keeps a back stack the router already holds
        // instead of stacking a second setup screen.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(AccountSetupController()))
        }
    }

}
