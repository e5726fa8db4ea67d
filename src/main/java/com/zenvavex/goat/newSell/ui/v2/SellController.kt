/*
 * Drives the sell screen as an MVI controller. Taps from the epoxy list, the seller-rating card
 * and pull-to-refresh all go into one PublishSubject, which createIntents exposes. The
 * activity-scoped SellFragmentViewModel turns those intents into view states for render and
 * one-off events for onEvent. onEvent either launches an activity through the injected Router or
 * hands the case to the target controller through SellResultReceiver. Any activity that returns
 * RESULT_OK triggers onRefresh, which feeds ReloadUser back into the same subject.
 */
package com.zenvavex.goat.newSell.ui.v2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.R
import com.zenvavex.goat.Router
import com.zenvavex.goat.commons.databinding.CardWithTextsBinding
import com.zenvavex.goat.databinding.SellBinding
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.newSell.SellComponent
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.Event as SellFragmentEvent
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.Factory as SellFragmentViewModelFactory
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.SellIntent
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.ViewState as SellViewState
import com.zenvavex.goat.newSell.ui.epoxy.SellEpoxyController
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SellController() : BaseMviController<SellViewState, SellIntent, SellFragmentEvent>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Secondary constructor for when a parent controller should get the camera-unavailable and
     * error callbacks; onEvent reaches it only if it implements SellResultReceiver.
     */
    constructor(targetController: Controller) : this() {
        this.targetController = targetController
    }

    /**
     * Set by component.injectSellController in onViewCreated; onEvent reads it, so an event
     * handled before that point would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var goatRouter: Router

    private lateinit var sellEpoxyController: SellEpoxyController

    /**
     * Non-null only from onViewCreated until onDestroyView; requireBinding and the
     * sellerRatingLayout getter throw NullPointerException outside that window.
     */
    private var binding: SellBinding? = null
    private fun requireBinding(): SellBinding {
        return binding!!
    }

    /**
     * Built on first access, which is the injection call in onViewCreated; it needs an attached
     * activity whose application is a GoatApplication with a non-null appConfig, otherwise the !!
     * throws.
     */
    private val component: SellComponent by lazy {
        SellComponent.factory()
            .setBaseComponent((activity?.application as? GoatApplication)?.appConfig!!)
            .setUserRepoComponent(AppHost.getComponent().toUserRepoComponent())
            .build()
    }

    /**
     * Single stream for every intent: the epoxy controller, the rating card, pull-to-refresh and
     * the ShowSellerProfile event all emit here; as a PublishSubject it does not replay values
     * emitted before a subscriber attaches.
     */
    private val intentSubject = PublishSubject.create<SellIntent>()

    private val layoutResId = R.layout.sell_controller

    private val sellerRatingLayout: CardWithTextsBinding
        get() = requireBinding().sellerRatingButtonLayout

    override fun onEvent(event: SellFragmentEvent) {
        val activity = activity ?: throw RuntimeException("Activity must be available")
        // Called right after each launch, so the new screen uses the given enter animation and
        // this one uses the given exit animation.
        val overrideTransition = { enterAnim: Int, exitAnim: Int ->
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
        when (event) {
            SellFragmentEvent.ShowRegistration -> {
                // onActivityResult never looks at these request codes and refreshes on any
                // RESULT_OK, so every screen launched for a result here reloads the user when it
                // succeeds.
                startActivityForResult(
                    goatRouter.create2FAIntent(activity).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                    4
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowSellerPolicies -> {
                startActivityForResult(
                    goatRouter.createOrdersIntent(activity, "need_to_confirm"),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowProfile -> {
                startActivityForResult(
                    goatRouter.createOrdersIntent(activity, "need_to_ship"),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowCreateListing -> {
                startActivity(
                    goatRouter.createWebViewIntent(
                        activity,
                        getString(R.string.ups_dropoff),
                        getString(R.string.neareast_ups)
                    )
                )
                overrideTransition(R.anim.right_to_left, R.anim.darken)
            }
            // No screen opens for this event; it is turned back into a SellClicked intent so the
            // view model handles it through the normal intent stream.
            SellFragmentEvent.ShowSellerProfile -> {
                intentSubject.onNext(SellIntent.SellClicked)
            }
            SellFragmentEvent.ShowShippingSettings -> {
                startActivityForResult(
                    goatRouter.createOrdersIntent(activity, "seller_shipped"),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowReviews -> {
                startActivityForResult(
                    goatRouter.createSellerListingsIntent(activity, false),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowAgreement -> {
                startActivityForResult(
                    goatRouter.createSellerListingsIntent(activity, true),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowVacationMode -> {
                startActivityForResult(
                    goatRouter.createVacationModeIntent(activity),
                    5
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowHelp -> {
                startActivityForResult(
                    goatRouter.createCreditsActivityIntent(activity),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowTwoFactorSetup -> {
                startActivityForResult(
                    goatRouter.createCashOutMethodIntent(activity),
                    3
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowListings -> {
                startActivityForResult(
                    goatRouter.createOrdersIntent(activity, "sell"),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowAccountPending -> {
                // Search starts only when the device reports a camera; otherwise a target
                // controller that implements SellResultReceiver gets onCameraUnavailable, and if
                // there is none the event is dropped.
                if (this.activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == true) {
                    startActivityForResult(
                        goatRouter.createSellSearchIntent(activity, 1),
                        2
                    )
                    overrideTransition(R.anim.right_to_left, R.anim.noanim)
                } else {
                    // Without a camera the target controller handles the fallback
                    (targetController as? SellResultReceiver)?.onCameraUnavailable()
                }
            }
            SellFragmentEvent.ShowPaymentSetup -> {
                // Launched without a result, so coming back from it does not trigger onRefresh;
                // the other plain startActivity branches behave the same way.
                startActivity(goatRouter.createSellerRatingIntent(activity))
                overrideTransition(R.anim.bottom_to_top, R.anim.noanim)
            }
            SellFragmentEvent.ShowSoldItems -> {
                startActivity(goatRouter.createInactiveListingsIntent(activity))
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowOnboarding -> {
                startActivity(SellerIdActivity.createIntent(activity))
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            is SellFragmentEvent.ShowProductListing -> {
                startActivityForResult(
                    goatRouter.createSellerListingIntent(activity, event.goatProduct),
                    1
                )
                overrideTransition(R.anim.right_to_left, R.anim.noanim)
            }
            is SellFragmentEvent.ShowError -> {
                (targetController as? SellResultReceiver)?.onError(event.error)
            }
        }
    }

    /**
     * Pushes the whole state to the epoxy list and copies isRefreshing onto the swipe layout, so
     * the spinner stops when loading ends; the rating card shows only when sellerRatingVisible is
     * true.
     */
    override fun render(viewState: SellViewState) {
        sellEpoxyController.setData(viewState)

        requireBinding().swipeRefreshLayout.isRefreshing = viewState.isRefreshing

        sellerRatingLayout.root.isVisible = viewState.sellerRatingVisible
        if (viewState.sellerRatingVisible) {
            // A rating of 50 or below shows in red and anything higher in green, so 50 is red and
            // 51 is green; colour and text change only while the card is visible.
            if (viewState.sellerRating <= 50) {
                sellerRatingLayout.goatFabCountTextView.setTextColor(
                    ContextCompat.getColor(activity!!, R.color.goat_red)
                )
            } else {
                sellerRatingLayout.goatFabCountTextView.setTextColor(
                    ContextCompat.getColor(activity!!, R.color.goat_green)
                )
            }
            sellerRatingLayout.goatFabCountTextView.text = viewState.sellerRating.toString()
        }
    }

    override fun createIntents(): Observable<SellIntent> {
        return intentSubject
    }

    override val layoutRes: Int get() {
        return layoutResId
    }

    /**
     * Each access builds a new provider, but because it is scoped to the hosting FragmentActivity,
     * get returns the same SellFragmentViewModel for as long as that activity's ViewModelStore
     * lives; the cast throws if the host is not a FragmentActivity.
     */
    override val viewModel: StateViewModel<SellViewState, SellIntent, SellFragmentEvent> get() {
        return ViewModelProvider(
            activity as FragmentActivity,
            SellFragmentViewModelFactory(component)
        ).get(SellFragmentViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result reloads the user, whatever the request code; cancelled results
        // leave the state as it is.
        if (resultCode == Activity.RESULT_OK)
            onRefresh()
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun onRefresh() {
        intentSubject.onNext(SellIntent.ReloadUser)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Must run before anything reads goatRouter; it is also the first access to component,
        // which builds it.
        component.injectSellController(this)

        // Shares intentSubject, so taps on list items reach createIntents with no extra wiring; a
        // new one is created with each new view.
        sellEpoxyController = SellEpoxyController(
            intentSubject,
            view.context.resources
        )

        binding = SellBinding.bind(view)
        requireBinding().swipeRefreshLayout.setOnRefreshListener(this)

        requireBinding().recyclerView.apply {
            adapter = sellEpoxyController.adapter
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(context!!, R.color.goat_light_grey)
                )
            )
        }

        // A tap on the rating card becomes a PaymentClicked intent instead of launching anything
        // directly.
        sellerRatingLayout.root.setOnClickListener {
            intentSubject.onNext(SellIntent.PaymentClicked)
        }
        sellerRatingLayout.subtitle.setText(R.string.seller_rating)
        // The count view is made visible once here; render changes only its text and colour.
        sellerRatingLayout.goatFabCountTextView.isVisible = true
    }

    companion object
}
