/*
 * Runs the reservation flow as a host activity that swaps Conductor controllers in place. It
 * starts from a ReservationController built from the two intent extras. The listener and
 * coordinator callbacks then replace the top controller with the success, waiting-room or sold-out
 * screen, or finish the activity with a result code. A checkout Dagger component is built lazily
 * from AppHost parts and is handed to descendants through the context wrapper installed in
 * attachBaseContext. Activity results are passed on to the root controller of the back stack.
 */
package com.zenvavex.goat.contest.reservation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.localeTag
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutPaymentConfig
import com.zenvavex.goat.checkout.DaggerCheckoutComponent
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.ui.states.OrderSuccessListener
import com.zenvavex.goat.contest.ui.states.ordersuccess.OrderSuccessController2
import com.zenvavex.goat.contest.ui.states.soldout.SoldOutController
import com.zenvavex.goat.contest.ui.states.soldout.SoldOutCoordinator
import com.zenvavex.goat.contest.waitingroom.WaitingRoomController
import com.zenvavex.goat.contest.waitingroom.WaitingRoomCoordinator
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.address.repo.android.addressFormRepoComponent
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class OrderReservationActivity : ConductorActivity(), OrderSuccessListener, SoldOutCoordinator, WaitingRoomCoordinator {
    /**
     * Built on first read of checkoutComponent, not at construction. The wrapper in
     * attachBaseContext only holds a lambda, so application and resources are not read during
     * attachBaseContext itself.
     */
    private val checkoutComponentLazy = lazy {
        val appHost = AppHost.getComponent()
        // The checkout module gets an order with productId -1, size 0f and null name and URLs,
        // plus an empty string argument. No product data reaches it from this activity.
        DaggerCheckoutComponent.newCheckoutComponent()
            .baseComponent((application as GoatApplication).appConfig)
            .addressModule(appHost.addressFormRepoComponent())
            .productTemplateModule(appHost.productTemplateRepoComponent())
            .globalBannerModule(appHost.globalBannerApiComponent())
            .promoCodeRepoModule(appHost.promocodeRepoComponent())
            .setUserModuleInstance(appHost.toUserRepoComponent())
            .regionalSettingsModule(appHost.regionalSettingsRepo())
            .analyticsModule(appHost)
            .setUserOffersModule(appHost.asOffersRepo())
            .checkoutModule(
                CheckoutPaymentConfig(
                    ProductOrder.Builder()
                        .productId(-1)
                        .shoeCondition(ShoeCondition.NEW_NO_DEFECTS.string)
                        .boxCondition(BoxCondition.GOOD.string)
                        .productName(null)
                        .productSize(0f)
                        .productUrl(null)
                        .productSecondaryUrl(null)
                        .productTemplateSlug("")
                        .isApparelProduct(false)
                        .build(),
                    "",
                    false,
                    false,
                    false,
                    resources.localeTag
                )
            )
            .build()
    }

    private val checkoutComponent: CheckoutComponent
        get() = checkoutComponentLazy.value

    /**
     * Replacing the top controller means Back does not return to the screen that reported success.
     * The ids are passed drop-first here, but WaitingRoomController below takes them
     * reservation-first.
     */
    override fun onSuccess(surpriseDropId: String, reservationId: String) {
        router.replaceTopController(RouterTransaction.with(OrderSuccessController2(surpriseDropId, reservationId)))
    }

    /**
     * Injection lookups made through this activity's context resolve against checkoutComponent.
     * The lambda defers building the component until the first lookup.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { checkoutComponent }
        )
    }

    /**
     * RESULT_OK here and RESULT_CANCELED in onViewOrderClicked are the only way the caller can
     * tell these two exits apart.
     */
    override fun goBack() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onShareClicked(reservationId: String, surpriseDropId: String) {
        router.replaceTopController(
            RouterTransaction.with(WaitingRoomController(reservationId, surpriseDropId))
        )
    }

    override fun onCloseClicked() {
        router.replaceTopController(RouterTransaction.with(SoldOutController()))
    }

    // The waiting room reports a sold-out drop: the same sold-out screen.
    override fun onSoldOut() = onCloseClicked()

    override fun onViewOrderClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * Despite its name, this key carries the surprise drop id written by newIntent.
         */
        internal const val EXTRA_CONTEST_SLUG = "com.zenvavex.goat.contest.reservation.dropId"
        internal const val EXTRA_SIZE = "com.zenvavex.goat.contest.reservation.size"

        /**
         * JvmStatic lets Java callers use OrderReservationActivity.newIntent without going through
         * Companion. Both extras are required by onRouterCreated.
         */
        @kotlin.jvm.JvmStatic
        fun newIntent(context: Context, surpriseDropId: String, reservationSize: String) = Intent(context, OrderReservationActivity::class.java).apply {
            putExtra(EXTRA_CONTEST_SLUG, surpriseDropId)
            putExtra(EXTRA_SIZE, reservationSize)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the first controller on the back stack, if any
        val controller: Controller? = if (router.backstackSize > 0) router.backstack[0].controller else null
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRouterCreated(router: Router) {
        // When the router restores a saved back stack, it already has a root, so the reservation
        // screen is not pushed a second time.
        if (!router.hasRootController()) {
            // The non-null assertions throw if the activity was started without the extras that
            // newIntent sets.
            val surpriseDropId = intent.getStringExtra(EXTRA_CONTEST_SLUG)!!
            val size = intent.getStringExtra(EXTRA_SIZE)!!
            // If newInstance returns null, no root is set and the activity shows no controller.
            ReservationController.newInstance(surpriseDropId, size)?.let {
                router.setRoot(RouterTransaction.with(it))
            }
        }
    }
}
