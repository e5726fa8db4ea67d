/*
 * Hosts a Conductor router in the welcome layout's root container and seeds it with a
 * WelcomeController only when the router has no root yet, so a restored back stack is kept. Back
 * presses go to the router first. The controller calls render to show or hide the toolbar. The
 * toolbar's menu item opens a configuration activity looked up by class name.
 */
package com.zenvavex.goat.welcome.region.conductor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zenvavex.goat.R
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionalSettingsState
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class RegionalSettingsWelcomeActivity : AppCompatActivity() {
    private lateinit var router: Router
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regional_settings_welcome)
        toolbar = findViewById(R.id.welcomeToolbar)
        setSupportActionBar(toolbar)
        // Clears the title so the action bar set up from the toolbar shows no title text.
        title = null
        // Passing savedInstanceState lets the router restore its controllers after recreation, and
        // it needs setContentView to have run so the container can be found.
        router = Conductor.attachRouter(this, findViewById(R.id.welcomeRoot), savedInstanceState)
        onRouterCreated(router)
    }

    override fun onBackPressed() {
        if (!router.handleBack()) super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.welcome_menu, menu)
        return true
    }

    private fun onRouterCreated(router: Router) {
        // After recreation the router already holds its restored root, and setting one again would
        // replace it with a fresh WelcomeController.
        if (!router.hasRootController()) {
            val controller = WelcomeController()
            router.setRoot(RouterTransaction.with(controller))
        }
    }

    fun render(state: WelcomeRegionalSettingsState) {
        // Hides the whole toolbar, including the configuration menu item, rather than only the
        // icon.
        toolbar.visibility = if (state.shouldShowConfigIcon) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.appConfig) {
            try {
                // Looked up by reflection, so if the class is absent the tap simply does nothing.
                val clazz = Class.forName("com.zenvavex.goat.config.AppConfigActivity")
                startActivity(Intent(this, clazz))
            } catch (e: ClassNotFoundException) {
                // AppConfigActivity may be absent from this build
            }
        }
        // Returns true for every item, so the selection is consumed even for ids other than
        // appConfig.
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, RegionalSettingsWelcomeActivity::class.java)
        }
    }
}
