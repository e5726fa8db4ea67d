/*
 * Runs the seller's sell dashboard in a model-view-intent loop. User actions and activity results
 * are pushed as SellIntent values into one PublishSubject, which createIntents hands to the view
 * model. The view model answers with view states, which render draws, and one-off events, which
 * onEvent turns into screen launches through the Router. Many launches carry a request code that
 * onActivityResult maps back to intents or dialogs. The Dagger component is built lazily and
 * injects in onCreate, so the injected fields and the epoxy controller are only usable after that.
 */
package com.zenvavex.goat.newSell.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.R
import com.zenvavex.goat.Router
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.databinding.FragmentSellBinding
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.mvi.AnalyticsFragment
import com.zenvavex.goat.newSell.SellComponent
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.Event as SellFragmentEvent
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.Factory as SellFragmentViewModelFactory
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.SellIntent
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.ViewState as SellViewState
import com.zenvavex.goat.newSell.ui.epoxy.SellEpoxyController
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SellFragment : AnalyticsFragment<SellViewState, SellIntent, SellFragmentEvent>(), SwipeRefreshLayout.OnRefreshListener, GoatDialogFragment.ButtonListener {
    @Inject lateinit var mParticleRepository: AnalyticsTracker
    @Inject lateinit var goatRouter: Router
    @Inject lateinit var res: Resources

    private lateinit var binding: FragmentSellBinding

    /**
     * Built on first access from the hosting GoatApplication's appConfig. If the fragment has no
     * activity, or the application is not a GoatApplication, the !! throws a NullPointerException.
     */
    private val component: SellComponent by lazy {
        SellComponent.factory()
            .setBaseComponent((activity?.application as? GoatApplication)?.appConfig!!)
            .setUserRepoComponent(AppHost.getComponent().toUserRepoComponent())
            .build()
    }
    /**
     * Single channel for every intent this screen emits. Being a PublishSubject, it drops any
     * value pushed before a subscriber is attached.
     */
    private val intentsSubject: PublishSubject<SellIntent> = PublishSubject.create()
    /**
     * Assigned in onViewCreated; render writes to it, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goatFabCountTextView: TextView

    /**
     * Lazy because it needs the injected res; touching it before component.injectSellFragment runs
     * would fail on the uninitialised lateinit.
     */
    private val epoxyController: SellEpoxyController by lazy { SellEpoxyController(intentsSubject, res) }


    companion object {
        private val EXTRA_FROM_DEEPLINK = "EXTRA_FROM_DEEPLINK"

        /**
         * Stores the deeplink flag in the arguments bundle so it survives fragment recreation and
         * is read back in onCreate.
         */
        fun newInstance(fromDeeplink: Boolean): SellFragment {
            return SellFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_FROM_DEEPLINK, fromDeeplink) }
            }
        }
    }


    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot cast it back and
     * push intents themselves.
     */
    override fun createIntents(): Observable<SellIntent> = intentsSubject.hide()

    /**
     * Builds a new provider on each read, but ViewModelProvider keeps one SellFragmentViewModel
     * per fragment scope; the factory is only used when none exists yet.
     */
    override val viewModel: StateViewModel<SellViewState, SellIntent, SellFragmentEvent> get() {
        return ViewModelProvider(this, SellFragmentViewModelFactory(component)).get(SellFragmentViewModel::class.java)
    }

    /** Lifecycle methods **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and precede the use of the analytics tracker just
        // below.
        component.injectSellFragment(this)

        arguments?.let {
            if (it.getBoolean(EXTRA_FROM_DEEPLINK)) {
                // A missing flag reads as false, so only fragments created with fromDeeplink =
                // true log the push open.
                mParticleRepository.logPushOpen("Sell")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes come from onEvent: 2 from the sell search, 3 from the cash-out method
        // screen, 4 from the 2FA screen, 5 from vacation mode. Code 1 has no branch, so those
        // results are ignored.
        when (requestCode) {
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh()
                    data?.let {
                        // The cast below throws ClassCastException if the PRODUCT extra holds
                        // anything other than a GoatProduct.
                        val newProduct = it.getSerializableExtra("PRODUCT")
                        if (newProduct != null) {
                            intentsSubject.onNext(SellIntent.NewListingAdded(newProduct as GoatProduct))
                        }
                    }
                }
                else if (resultCode == 4) {
                    // Result code 4 replaces any dialog already tagged sell_dialog_tag in the same
                    // transaction, so at most one such dialog stays attached.
                    val manager = fragmentManager
                    if (manager != null) {
                        val transaction = manager.beginTransaction()
                        manager.findFragmentByTag("sell_dialog_tag")?.also {
                            transaction.remove(it)
                        }
                        transaction.add(showDialog(R.string.thanks, R.string.listings_will_be_activated,
                            R.string.ok, "sell_dialog_tag"), "sell_dialog_tag")
                        transaction.commit()
                    }
                }
            }
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val fragment = showDialog(R.string.SellAddCashOutCompleteTitle,
                        R.string.SellAddCashOutCompleteMessage, R.string.okay, "sell_dialog_tag")
                    // Shown before the reload so the confirmation appears even while the refresh
                    // is running.
                    fragment.show(fragmentManager!!, "sell_dialog_tag")
                    onRefresh()
                }
            }
            4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // After the 2FA screen returns OK, the sell flow is requested again through
                    // the view model.
                    intentsSubject.onNext(SellIntent.SellRequested)
                }
            }
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent; the root is attached by
        // the framework when returned.
        binding = FragmentSellBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onRefresh() {
        // Both pull-to-refresh and several activity results route through here to ask the view
        // model for a fresh user.
        intentsSubject.onNext(SellIntent.ReloadUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.adapter = epoxyController.adapter
        // context!! is sound here because onViewCreated runs only while the fragment is attached.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(ContextCompat.getColor(context!!, R.color.goat_light_grey)))

        binding.ratingButtonLayout.root.setOnClickListener { onSellerRatingClicked(it) }
        view.findViewById<TextView>(R.id.goatFabTitleTextView).setText(R.string.seller_rating)
        // The title and count views come from the floating rating button layout inside this
        // fragment's view.
        goatFabCountTextView = view.findViewById<TextView>(R.id.goatFabCountTextView)
        goatFabCountTextView.visibility = View.VISIBLE
    }

    private fun onSellerRatingClicked(view: View) {
        intentsSubject.onNext(SellIntent.PaymentClicked)
    }

    /** Event and state handling **/

    override fun render(state: SellViewState) {
        epoxyController.setData(state)
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
        binding.ratingButtonLayout.root.visibility = if (state.sellerRatingVisible) View.VISIBLE else View.GONE
        if (state.sellerRatingVisible) {
            // Ratings of 50 or below show in red and 51 or above in green; for example, a rating
            // of 50 is red and 51 is green.
            if (state.sellerRating <= 50) {
                goatFabCountTextView.setTextColor(ContextCompat.getColor(activity!!, R.color.goat_red))
            } else {
                goatFabCountTextView.setTextColor(ContextCompat.getColor(activity!!, R.color.goat_green))
            }
            // The count text is only updated while the badge is visible, so a hidden badge keeps
            // its last value.
            goatFabCountTextView.text = "${state.sellerRating}"
        }
    }

    override fun onEvent(event: SellFragmentEvent) {
        // Every branch needs the activity to build intents or override transitions, so a detached
        // fragment fails fast.
        val activity = activity ?: throw RuntimeException("Activity must be available")
        // Applies the enter and exit animations to the activity transition that was just started.
        val rightToLeft: (enterAnim: Int, exitAnim: Int) -> Unit = { enterAnim, exitAnim -> activity.overridePendingTransition(enterAnim, exitAnim)}
        when (event) {
            // This event does not navigate; it feeds SellClicked back through the view model,
            // which then decides the next event.
            SellFragmentEvent.ShowSellerProfile -> intentsSubject.onNext(SellIntent.SellClicked)
            SellFragmentEvent.ShowOnboarding -> { startActivity(SellerIdActivity.createIntent(activity)); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowAccountPending -> {
                // Devices without a camera get an error dialog instead of the sell search screen.
                val hasCamera: Boolean = this.activity?.let {
                    it.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) ?: false
                } ?: false
                if (hasCamera) {
                    // The sell search result comes back under request code 2, where OK reloads and
                    // adds the returned listing, and result code 4 shows the thanks dialog.
                    startActivityForResult(goatRouter.createSellSearchIntent(activity, 1),
                        2
                    ); rightToLeft(R.anim.right_to_left, R.anim.noanim)
                } else {
                    showDialog(R.string.oops, R.string.camera_missing, R.string.ok,
                        "sell_dialog_tag").show(fragmentManager!!, "sell_dialog_tag")
                }
            }
            // Request code 1 launches, here and below, are not matched in onActivityResult, so
            // nothing refreshes when they return.
            SellFragmentEvent.ShowShippingSettings -> { startActivityForResult(goatRouter.createOrdersIntent(activity, "seller_shipped"), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowVacationMode -> { startActivityForResult(goatRouter.createVacationModeIntent(activity), 5); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            // The seller rating screen is started without a result and slides up from the bottom.
            SellFragmentEvent.ShowPaymentSetup -> { startActivity(goatRouter.createSellerRatingIntent(activity)); rightToLeft(R.anim.bottom_to_top, R.anim.noanim) }
            SellFragmentEvent.ShowProfile -> { startActivityForResult(goatRouter.createOrdersIntent(activity, "need_to_ship"), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowSellerPolicies -> { startActivityForResult(goatRouter.createOrdersIntent(activity, "need_to_confirm"), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            // Opens a web view whose two arguments come from the ups_dropoff and neareast_ups
            // string resources, using a darken exit animation.
            SellFragmentEvent.ShowCreateListing -> { startActivity(goatRouter.createWebViewIntent(activity, getString(R.string.ups_dropoff), getString(R.string.neareast_ups))); rightToLeft(R.anim.right_to_left, R.anim.darken) }
            SellFragmentEvent.ShowHelp -> { startActivityForResult(goatRouter.createCreditsActivityIntent(activity), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowAgreement -> { startActivityForResult(goatRouter.createSellerListingsIntent(activity, true), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowReviews -> { startActivityForResult(goatRouter.createSellerListingsIntent(activity, false), 1); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            SellFragmentEvent.ShowSoldItems -> { startActivity(goatRouter.createInactiveListingsIntent(activity)); rightToLeft(R.anim.right_to_left, R.anim.noanim) }
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing 2FA activity in the task and finishes the
            // activities above it.
            SellFragmentEvent.ShowRegistration -> { goatRouter.create2FAIntent(activity).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }.run {
                    startActivityForResult(this, 4)
                    rightToLeft(R.anim.right_to_left, R.anim.noanim)
                }
            }
            SellFragmentEvent.ShowTwoFactorSetup -> { startActivityForResult(
                goatRouter.createCashOutMethodIntent(activity), 3)
                rightToLeft(R.anim.right_to_left, R.anim.noanim)
            }
            SellFragmentEvent.ShowListings -> {
                startActivityForResult(goatRouter.createOrdersIntent(activity, "sell"), 1)
                rightToLeft(R.anim.right_to_left, R.anim.noanim)
            }
            is SellFragmentEvent.ShowProductListing -> { startActivityForResult(goatRouter.createSellerListingIntent(
                activity, event.goatProduct), 1)
                rightToLeft(R.anim.right_to_left, R.anim.noanim)
            }
            is SellFragmentEvent.ShowError -> {
                context?.let {
                    // Errors from the view model are shown through GoatDialogFragment's own error
                    // dialog under the shared sell_dialog_tag.
                    GoatDialogFragment.createFromError(it, event.error).show(fragmentManager!!, "sell_dialog_tag")
                } ?: throw IllegalArgumentException("Context must not be null")
            }
        }
    }

    /** Dialog stuff  **/
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        // Every positive button on this screen's dialogs only dismisses the dialog.
        dialog.dismiss()
    }

    /**
     * Returns a built dialog without showing it; callers either show it or add it in a
     * transaction. It throws if there is no activity or if the builder's create returns null.
     */
    private fun showDialog(@StringRes title: Int, @StringRes message: Int,
                           @StringRes buttonTitle: Int, tag: String): GoatDialogFragment {
        activity?.apply {
            GoatDialogFragment.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonTitle)
                .create()?.let {
                    return it
                }
        }

        throw IllegalArgumentException("Activity cannot be null to display a dialog")
    }
}
