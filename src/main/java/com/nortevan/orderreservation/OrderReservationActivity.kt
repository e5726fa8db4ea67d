/*
 * Hosts the order-reservation flow in one Conductor router. The launching intent carries a drop
 * id, two size strings and an optional sold-out asset, which go to the root
 * OrderReservationController. Controllers call back through the coordinator interfaces to swap the
 * visible screen for a sold-out, waiting-room or order-success controller, or to finish the
 * activity with an OK or cancelled result. A lazily built checkout component reaches controllers
 * through the wrapped base context.
 */
package com.nortevan.orderreservation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.localeTag
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutPaymentConfig
import com.zenvavex.goat.checkout.DaggerCheckoutComponent
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.repo.android.addressFormRepoComponent
import com.nortevan.dropflow.MediaSource
import com.nortevan.dropflow.MediaAsset as SoldOutAsset
import com.nortevan.orderreservation.activity.databinding.OrderReservationActivityBinding
import com.nortevan.orderreservation.conductor.OrderReservationController
import com.nortevan.orderreservation.conductor.ReservationNavigationCoordinator
import com.nortevan.ordersuccess.CloseListener
import com.nortevan.ordersuccess.OrderSuccessController
import com.nortevan.soldout.SoldOutController
import com.nortevan.soldout.SoldOutCoordinator
import com.nortevan.waitingroom.WaitingRoomController
import com.nortevan.waitingroom.WaitingRoomCoordinator
import kotlin.jvm.JvmStatic

class OrderReservationActivity : AppCompatActivity(), WaitingRoomCoordinator,
    ReservationNavigationCoordinator, SoldOutCoordinator, CloseListener {

    companion object Launcher {
        @JvmStatic
        fun createIntent(
            context: Context,
            surpriseDropId: String,
            reservationSize: String,
            presentationSize: String,
            soldOutAsset: SoldOutAsset? = null
        ): Intent {
            // The extra keys must match the strings read in onRouterCreated; a null soldOutAsset
            // is stored as a null extra and read back as null there.
            return Intent(context, OrderReservationActivity::class.java).apply {
                putExtra("com.zenvavex.goat.contest.reservation.dropId", surpriseDropId)
                putExtra("com.zenvavex.goat.contest.reservation.size", reservationSize)
                putExtra("com.zenvavex.goat.contest.reservation.presentationSize", presentationSize)
                putExtra("com.zenvavex.goat.contest.reservation.soldOutAsset", soldOutAsset)
            }
        }
    }

    private lateinit var binding: OrderReservationActivityBinding
    private lateinit var router: Router

    /**
     * Built once per activity, on first use through the provider given in attachBaseContext. The
     * product order is fixed rather than taken from the intent: product id -1, size 0.0 and an
     * empty template slug, with new shoe and good box conditions.
     */
    private val checkoutComponent: CheckoutComponent by lazy {
        val productOrder = ProductOrder.Builder()
            .productId(-1)
            .shoeCondition(ShoeCondition.NEW_NO_DEFECTS.string)
            .boxCondition(BoxCondition.GOOD.string)
            .productName(null)
            .productSize(0.0f)
            .productUrl(null)
            .productSecondaryUrl(null)
            .productTemplateSlug("")
            .isApparelProduct(false)
            .build()

        val appComponent = AppHost.getComponent()
        // Every module except checkout comes from the app-wide component; the checkout module gets
        // the order above, an empty string, three false flags and the resources' locale tag.
        DaggerCheckoutComponent.newCheckoutComponent()
            .baseComponent((application as GoatApplication).appConfig)
            .addressModule(appComponent.addressFormRepoComponent())
            .setUserOffersModule(appComponent.asOffersRepo())
            .productTemplateModule(appComponent.productTemplateRepoComponent())
            .globalBannerModule(appComponent.globalBannerApiComponent())
            .promoCodeRepoModule(appComponent.promocodeRepoComponent())
            .setUserModuleInstance(appComponent.toUserRepoComponent())
            .regionalSettingsModule(appComponent.regionalSettingsRepo())
            .analyticsModule(appComponent)
            .checkoutModule(
                CheckoutPaymentConfig(
                    productOrder,
                    "",
                    false,
                    false,
                    false,
                    resources.localeTag
                )
            )
            .build()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OrderReservationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing savedInstanceState lets the router restore its backstack after recreation, which
        // onRouterCreated relies on to avoid replacing it.
        router = Conductor.attachRouter(this, binding.root, savedInstanceState)
        onRouterCreated(router)
    }

    private fun onRouterCreated(router: Router) {
        // A restored router already has its screen, so reading the intent again would reset the
        // flow to its start.
        if (router.hasRootController()) {
            return
        }

        // The three string extras are required: if one is missing, the not-null assertion throws
        // and the activity crashes during onCreate.
        val surpriseDropId = intent.getStringExtra("com.zenvavex.goat.contest.reservation.dropId")!!
        val reservationSize = intent.getStringExtra("com.zenvavex.goat.contest.reservation.size")!!
        val presentationSize = intent.getStringExtra("com.zenvavex.goat.contest.reservation.presentationSize")!!
        val soldOutAsset =
            intent.getSerializableExtra("com.zenvavex.goat.contest.reservation.soldOutAsset") as? SoldOutAsset

        val controller = OrderReservationController.newInstance(
            surpriseDropId,
            reservationSize,
            presentationSize,
            soldOutAsset
        )

        // newInstance can return null, in which case no root is set and the container stays empty.
        controller?.let { router.setRoot(RouterTransaction.with(it)) }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Index 0 is the bottom of the backstack; since this class only sets a root and replaces
        // the top, that is the visible controller unless a controller pushes its own. An empty
        // stack drops the result.
        val currentController =
            if (router.backstackSize > 0) router.backstack[0].controller else null
        currentController?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each open method replaces the top controller instead of pushing, so Back does not return to
     * the screen being left.
     */
    override fun openMedia(media: MediaSource) {
        val controller = SoldOutController(media)
        router.replaceTopController(RouterTransaction.with(controller))
    }

    override fun openReservation(reservationId: String, surpriseDropId: String) {
        val controller = WaitingRoomController(reservationId, surpriseDropId)
        router.replaceTopController(RouterTransaction.with(controller))
    }

    override fun openOrderSuccess(dropId: String, reservationId: String) {
        val controller = OrderSuccessController(dropId, reservationId)
        router.replaceTopController(RouterTransaction.with(controller))
    }

    /**
     * Reports RESULT_OK to the caller; onClose from the success screen also ends here.
     */
    override fun goBack() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Unlike goBack, this reports RESULT_CANCELED.
     */
    override fun navigateBack() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onClose() {
        goBack()
    }

    override fun attachBaseContext(newBase: Context) {
        // The lambda, not the component, is handed over, so the checkout graph is built only when
        // something using the injected context first asks for it.
        super.attachBaseContext(InjectorContextWrapper(newBase) {
            checkoutComponent
        })
    }
}
