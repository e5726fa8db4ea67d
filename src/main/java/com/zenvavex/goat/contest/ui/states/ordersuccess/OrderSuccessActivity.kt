/*
 * Hosts the order-success screen in a Conductor activity. The base context is wrapped with an
 * injector whose factory builds a BlackFriday component from the application's config. When the
 * router has no root controller yet, the activity reads the reservation and drop ids from the
 * launching intent and installs the success controller as root. Checking for an existing root
 * first keeps the restored controller after the activity is recreated.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

import android.content.Context
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class OrderSuccessActivity : ConductorActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(InjectorContextWrapper(newBase) {
            ((application as GoatApplication).appConfig).let { appConfig ->
                BlackFridayComponent.BlackFridayComponentFactory.createComponent(appConfig)
            }
        })
    }

    override fun onRouterCreated(router: Router) {
        if (!router.hasRootController()){

            // Both extras are required: if either is absent from the intent, the !! throws a
            // NullPointerException here.
            val dropId = intent.getStringExtra(IntentParams.BF_ORDER_SUCCESS_DROP_ID)!!

            val reservationId = intent.getStringExtra(IntentParams.BF_ORDER_SUCCESS_RESERVATION_ID)!!

            router.setRoot(RouterTransaction.with(
                OrderSuccessController2(
                    surpriseDropId = dropId,
                    reservationId = reservationId
                )
            ))

        }
    }

    companion object {
        private object IntentParams {
            const val BF_ORDER_SUCCESS_RESERVATION_ID = "com.zenvavex.goat.contest.reservation.success.reservationId"
            const val BF_ORDER_SUCCESS_DROP_ID = "com.zenvavex.goat.contest.reservation.success.dropId"
        }
    }

}
