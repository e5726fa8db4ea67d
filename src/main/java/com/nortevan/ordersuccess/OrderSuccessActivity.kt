/*
 * Hosts the order-success screen in a Conductor router attached to the activity's container.
 * createIntent packs the drop and reservation ids as extras, a fresh start reads them to build the
 * root OrderSuccessController, and the controller ends the flow through the CloseListener
 * callback.
 */
package com.nortevan.ordersuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.ordersuccess.activity.databinding.OrderSuccessActivityBinding

class OrderSuccessActivity : AppCompatActivity(), CloseListener {
    private lateinit var binding: OrderSuccessActivityBinding
    private lateinit var router: Router

    companion object {
        private const val KEY_EXTRA_SURPRISE_DROP_ID =
            "com.zenvavex.goat.contest.reservation.success.dropId"

        private const val KEY_EXTRA_RESERVATION_ID =
            "com.zenvavex.goat.contest.reservation.success.reservationId"

        @JvmStatic
        fun createIntent(context: Context, surpriseDropId: String, reservationId: String): Intent {
            return Intent(context, OrderSuccessActivity::class.java).apply {
                putExtra(KEY_EXTRA_SURPRISE_DROP_ID, surpriseDropId)
                putExtra(KEY_EXTRA_RESERVATION_ID, reservationId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OrderSuccessActivityBinding.inflate(layoutInflater)
        setContentView(binding.container)
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        onRouterCreated(router)
    }

    private fun onRouterCreated(router: Router) {
        // A router restored from savedInstanceState already has its root, so after recreation the
        // extras are not read again and the restored controller is kept.
        if (!router.hasRootController()) {
            // Throws if either extra is missing, so the activity has to be launched through
            // createIntent.
            val dropId = intent.getStringExtra(KEY_EXTRA_SURPRISE_DROP_ID)!!
            val reservationId = intent.getStringExtra(KEY_EXTRA_RESERVATION_ID)!!
            val rootController = OrderSuccessController(dropId, reservationId)
            router.setRoot(RouterTransaction.with(rootController))
        }
    }

    /**
     * Finishing the activity also tears down the router and the controllers in it.
     */
    override fun onClose() {
        finish()
    }
}
