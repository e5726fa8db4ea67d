/*
 * Hosts a Conductor router whose root is a SettingsController, after wrapping the base context in
 * SettingsContext. onCreate inflates the layout, attaches the router to its container and then
 * seeds the root, optionally with a page and promo code from deep-link extras. Back presses reach
 * the router first and fall through to the activity only when the router has nothing to pop.
 */
package com.zenvavex.goat.settings.conductor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class SettingsActivity : AppCompatActivity() {
    private lateinit var router: Router

    private fun onRouterCreated(router: Router) {

        // The page and promo extras are read only when the deep-link flag is true, so both are
        // null otherwise. createIntent sets none of these extras, so its intents start the
        // controller with null values.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        val pageIndex = if(isDeepLink) intent.extras?.getString(DEEPLINK_PAGE_PARAM) else null
        val promoCode = if(isDeepLink) intent.extras?.getString(PROMO_CODE_PARAM) else null

        // After recreation, attachRouter restores the saved back stack. Setting the root again
        // would replace that restored state.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SettingsController(pageIndex, promoCode)))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SettingsContext(newBase))
    }

    override fun onBackPressed() {
        // handleBack returns false when the router cannot go back any further, which leaves the
        // activity's default behaviour.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.settings_activity)

        val container = findViewById<ViewGroup>(R.id.controller_container)
         // The lateinit router is assigned here, so it must be attached before onRouterCreated or
         // onBackPressed use it.
         router = Conductor.attachRouter(this, container, savedInstanceState)
        onRouterCreated(router)
    }

    companion object {
        private const val DEEPLINK_PAGE_PARAM = "page"
        private const val PROMO_CODE_PARAM = "promo"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
