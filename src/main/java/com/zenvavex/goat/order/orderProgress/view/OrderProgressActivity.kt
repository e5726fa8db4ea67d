/*
 * Hosts the order-progress screen. The base context is wrapped so that a per-screen dependency
 * component can be found later through the context. That component is built from the application's
 * component and the order number carried in the launching intent. On creation the activity
 * attaches a Conductor router to its layout and installs OrderProgressController as the root. Back
 * and up navigation go to the router first. Callers should build the launch intent with
 * createIntent so that the order number extra is present.
 */
package com.zenvavex.goat.order.orderProgress.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.databinding.ActivityOrderProgressBinding
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.order.orderProgress.DaggerOrderProgressComponent
import com.zenvavex.goat.order.orderProgress.OrderProgressArgs
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class OrderProgressActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOrderProgressBinding
    private lateinit var router: Router

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase) {
            val application = application as GoatApplication
            val appComponent = application.appConfig
            // If the order number extra is absent, building the component throws
            // IllegalArgumentException instead of creating a component without an order.
            val extras = intent.getStringExtra(orderNumberExtra) ?: throw IllegalArgumentException("missing order number extra")
            DaggerOrderProgressComponent.builder().baseComponent(appComponent).module(OrderProgressArgs(extras)).build()
        })
    }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing left to pop, and only then does the
        // activity's default back handling run.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        router = Conductor.attachRouter(this, binding.orderProgressLayout, savedInstanceState)
        // After recreation, Conductor restores the saved back stack into the router, so the root
        // is set only on a fresh start and no second controller is stacked.
        if (!router.hasRootController()) {
            val controller = OrderProgressController()
            router.setRoot(RouterTransaction.with(controller))
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow follows the same path as the back button.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * This key is shared by createIntent and the component builder in attachBaseContext.
         */
        private val orderNumberExtra = "com.zenvavex.goat.order.orderProgress.OrderNumber"

        @JvmStatic
        fun createIntent(context: Context, orderNumber: String): Intent {
            return Intent(context, OrderProgressActivity::class.java)
                .putExtra(orderNumberExtra, orderNumber)
        }
    }
}
