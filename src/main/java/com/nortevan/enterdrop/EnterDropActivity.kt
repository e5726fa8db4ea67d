/*
 * Hosts the enter-drop flow inside a Conductor router and acts as the coordinator for its screens.
 * onCreate injects the navigator, inflates the layout and attaches the router, which restores its
 * back stack from the saved state. Only when no root exists is an EnterDropController built from
 * the drop id extra. Controllers call back through the coordinator interfaces: the waiting room,
 * order success and sold-out screens are pushed onto the same router, while calls that leave
 * through the navigator also finish this activity.
 */
package com.nortevan.enterdrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.MediaSource
import com.nortevan.enterdrop.activity.databinding.ActivityEnterDropBinding
import com.nortevan.navigation.Navigator
import com.nortevan.ordersuccess.CloseListener
import com.nortevan.ordersuccess.OrderSuccessController
import com.nortevan.soldout.SoldOutController
import com.nortevan.soldout.SoldOutCoordinator
import com.nortevan.waitingroom.WaitingRoomController
import com.nortevan.waitingroom.WaitingRoomCoordinator
import javax.inject.Inject

class EnterDropActivity :
    AppCompatActivity(),
    EnterDropCoordinator,
    SoldOutCoordinator,
    WaitingRoomCoordinator,
    CloseListener {

    companion object {
        private const val EXTRA_DROP_ID = "drop_id"
        @JvmStatic
        fun createIntent(context: Context, dropId: String? = null): Intent {
            val intent = Intent(context, EnterDropActivity::class.java)
            intent.putExtra(EXTRA_DROP_ID, dropId)
            return intent
        }
    }

    @Inject
    protected lateinit var navigationCoordinator: Navigator
    private lateinit var binding: ActivityEnterDropBinding
    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads navigationCoordinator; a new component is built
        // on every onCreate.
        with(EnterDropComponent2.create()) {
            inject(this@EnterDropActivity)
        }
        binding = ActivityEnterDropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("LeakingThis")
        router = Conductor.attachRouter(this, binding.root, savedInstanceState)
        onRouterCreated(router)
    }

    private fun onRouterCreated(router: Router) {
        // On recreation the restored stack already has a root, so this skips and the drop
        // controller is not stacked twice.
        if (!router.hasRootController()) {
            val rootController = EnterDropController(intent.getStringExtra(EXTRA_DROP_ID))
            router.setRoot(RouterTransaction.with(rootController))
        }
    }

    override fun openWaitingRoom(reservationId: String, dropId: String) {
        router.pushController(RouterTransaction.with(WaitingRoomController(reservationId, dropId)))
    }

    override fun showLoadError() {
        // Do nothing
    }

    override fun showUnavailableError() {
        // Do nothing
    }

    override fun openDropBySlug(slug: String, dropId: String) {
        navigationCoordinator.openDropProduct(this, dropId, slug)
        finish()
    }

    override fun openDrop(drop: DropEntity) {
        navigationCoordinator.showDropCaptcha(this, drop)
        finish()
    }

    override fun openOrderSuccess(dropId: String, reservationId: String) {
        router.pushController(
            RouterTransaction.with(OrderSuccessController(dropId, reservationId))
        )
    }

    /**
     * Reports RESULT_OK to the caller before closing, unlike onClose, which finishes without
     * setting a result.
     */
    override fun goBack() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showSoldOut(media: MediaSource) {
        router.pushController(RouterTransaction.with(SoldOutController(media)))
    }

    override fun openMedia(media: MediaSource) {
        router.pushController(RouterTransaction.with(SoldOutController(media)))
    }

    override fun onClose() {
        finish()
    }
}
