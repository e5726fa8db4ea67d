/*
 * Shows a screen whose layout has a toolbar, with the trust title set into the layout's text view
 * and an Up arrow that acts like Back. attachBaseContext wraps the base context so a component can
 * be built from the app component. onCreate then looks the injector up, injects, and only after
 * that lets the superclass create the screen. The open transition plays in onCreate and the
 * matching close transition plays in onBackPressed.
 */
package com.zenvavex.goat.productinventory.ui.trust

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.productinventory.ProductGridStrings
import com.zenvavex.goat.productinventory.TransitionAnimations
import com.zenvavex.goat.productinventory.databinding.ToolbarTextBinding
import com.zenvavex.goat.sharedprefs.AuthPrefs

internal class TrustActivity : AppCompatActivity() {

    lateinit var preferences: AuthPrefs

    override fun attachBaseContext(newBase: Context) {
        // The framework calls attachBaseContext before onCreate, so the wrapper is already in
        // place when onCreate asks it for the injector.
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { baseComponent: AppComponent ->
                TrustComponent.builder()
                    .baseComponent(baseComponent)
                    .build()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The wrapped base context hands out the injector as a system service keyed by its class name
        val injector = getSystemService(TrustActivityInjector::class.java.name)
        // Fails fast, and the message names the expected type, the actual type and this activity's
        // class.
        if (injector !is TrustActivityInjector) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + TrustActivityInjector::class.java.name +
                    " but actual type was " + injector.javaClass.simpleName +
                    ". Context: " + javaClass.name
            )
        }
        // Injection runs before super.onCreate so that members are set before the superclass's own
        // creation logic runs.
        injector.inject(this)

        super.onCreate(savedInstanceState)
        // Open animations pair with the close animations played in onBackPressed.
        overridePendingTransition(
            TransitionAnimations.start_open_enter,
            TransitionAnimations.start_open_exit
        )
        val binding = ToolbarTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Shows the Up arrow and hides the default title, because the title is shown in the
        // layout's thirdText view.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.thirdText.setText(ProductGridStrings.trust_title)

    }

    /**
     * Up goes through onBackPressed, so both paths play the same close animation, and returning
     * true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so these animations replace the default exit transition.
        overridePendingTransition(
            TransitionAnimations.start_close_enter,
            TransitionAnimations.start_close_exit
        )
    }

    /**
     * The intent carries no extras, so callers need only a context to open this screen.
     */
    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, TrustActivity::class.java)
        }
    }
}
