/*
 * Conductor host activity for the currency screen. It wraps its base context so injector lookups
 * resolve a CurrencyComponent, and it roots its router on a CurrencyController.
 */
package com.zenvavex.goat.currency.ui

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.currency.CurrencyComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.jvm.JvmStatic

class CurrencyActivity : ConductorActivity() {
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, CurrencyActivity::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) {
                CurrencyComponent.createComponent()
            }
        )
    }

    override fun onRouterCreated(router: Router) {
        // Restored routers already have a root, so setting one only when absent keeps the saved
        // back stack instead of stacking a second controller.
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(CurrencyController())
            )
        }
    }
}
