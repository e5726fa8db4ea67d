/*
 * Renders the winner screen for one round as an MVI loop. The arguments bundle feeds a lazily
 * built DI component, which injects this controller in onAttach and builds the view model through
 * Factory. createIntents merges the button clicks and intentSubject into the view model. The view
 * model answers with view states, which render draws, and one-off events, which onEvent handles by
 * dismissing, starting checkout or showing an error dialog. The view binding exists only between
 * onViewCreated and onDestroyView, so render and createIntents must run inside that window.
 */
package com.zenvavex.goat.contest.ui.roundend.winner

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.contest.databinding.ContestStatsBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.di.WinnerModule
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel.Event
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel.Intent
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel.Factory
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerViewModel.ViewState
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.mvi.BaseMviController
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class WinnerController(args: Bundle) : BaseMviController<ViewState, Intent, Event>(args) {

    /**
     * Packs the arguments into a bundle under the same keys that componentLazy reads, because the
     * Bundle constructor is the one Conductor uses when it restores the controller.
     */
    constructor(
        roundId: String,
        prizeId: String = "",
        fromDeeplink: Boolean = false,
    ) : this(Bundle().apply {
        putString("EXTRA_ROUND_ID", roundId)
        putString("EXTRA_PRIZE_ID", prizeId)
        putBoolean("EXTRA_FROM_DEEPLINK", fromDeeplink)
    })

    override val layoutRes = ContestLayouts.controllerWinner

    /**
     * Built on first access and needs an attached activity because of `activity!!`; onAttach or
     * the viewModel getter is what first touches it.
     */
    private val componentLazy = lazy {
        // Missing keys fall back to an empty string and false.
        val roundId = args.getString("EXTRA_ROUND_ID", "")
        val prizeId = args.getString("EXTRA_PRIZE_ID", "")
        val fromDeeplink = args.getBoolean("EXTRA_FROM_DEEPLINK")
        BlackFridayComponent.BlackFridayComponentFactory
            .createComponent((activity!!.application as GoatApplication).appConfig)
            .winnerComponent(WinnerModule(roundId, prizeId = prizeId, fromDeeplink = fromDeeplink))!!
    }
    private val component by componentLazy

    private val intentSubject = PublishSubject.create<Intent>()
    private var binding: ContestStatsBinding? = null
    /**
     * Throws if used outside the view's lifetime, that is, before onViewCreated or after
     * onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * Each access asks the view model provider, passing a Factory that is built from the same
     * component used for injection.
     */
    override val viewModel: StateViewModel<ViewState, Intent, Event>
        get() = getViewModelProvider(Factory(component)).get(WinnerViewModel::class.java)

    override fun onAttach(view: View) {
        // Injection runs before super.onAttach so that goatRouter is assigned before the base
        // class's attach handling runs.
        component.injectWinnerController(this@WinnerController)
        super.onAttach(view)
    }

    override fun onDestroyView(view: View) {
        // Dropping the binding keeps the controller from holding destroyed views.
        binding = null
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = ContestStatsBinding.bind(view)
    }

    override fun onEvent(event: Event) {
        @Suppress("USELESS_CAST")
        when (event) {
            is Event.Dismiss -> {
                // Hosted in WinnerActivity: finish it; otherwise leave through the router.
                val act = activity!!
                if (act is WinnerActivity) {
                    act.finish()
                } else {
                    router.popCurrentController()
                }
            }
            is Event.Purchase -> startCheckout(event.product)
            is Event.ShowError -> showError(event.throwable, Event.ShowError::class.java.name)
        }
    }

    override fun render(viewState: ViewState) {
        // While loading, the progress bar is shown and the action button is hidden; otherwise the
        // reverse, so exactly one of them is visible.
        requireBinding.progressBar.setVisibility(if (viewState.isLoading) View.VISIBLE else View.GONE)
        requireBinding.winnerActionButton.setVisibility(if (!viewState.isLoading) View.VISIBLE else View.GONE)

        // Without a prize, render stops after the visibility toggles.
        val prize = viewState.prize ?: return
        Glide.with(activity!!).load(prize.mediaAssets?.firstOrNull()?.imageUrl)
            .placeholder(ContestDrawables.prizePlaceholder)
            .into(requireBinding.badgeImage)

        // A null price counts as 0, which for PRODUCT hides the price row.
        val value = prize.prizePriceCents ?: 0L
        when (prize.prizeType) {
            PrizeType2.PRODUCT -> {
                // For example, 2500 cents makes valueAvailable true, shows formatCents(2500) and
                // uses the value title and action texts; 0 uses the plain texts and hides the
                // price.
                val valueAvailable = value > 0L
                val valueTextId =
                    if (valueAvailable) StringIds.winnerProductValueTitle else StringIds.winnerProductTitle
                val actionTextId =
                    if (valueAvailable) StringIds.winnerProductValueAction else StringIds.winnerProductAction
                if (valueAvailable) {
                    requireBinding.winnerPrizePrice.text = formatCents(value.toInt())
                }
                requireBinding.winnerActionButton.setText(actionTextId)
                requireBinding.labelText.setText(valueTextId)
                requireBinding.winnerPrizePrice.setVisibility(if (valueAvailable) View.VISIBLE else View.GONE)

                // When a size is selected, the footer holds the size description (empty if null)
                // and the size; otherwise the product description gets an empty footer.
                val size = prize.sizeSelected
                var footer = ""
                if (size != null) {
                    val sizeDesc = prize.sizeDescription
                    // A null formatted string falls back to empty.
                    footer = getString(StringIds.winnerProductSize, sizeDesc ?: "", size) ?: ""
                }
                requireBinding.winnerPrizeTitle.text =
                    getString(StringIds.winnerProductDescription, prize.prizeName, footer)
            }
            // The grand prize shows its name as the title, with no price formatting.
            PrizeType2.GRAND_PRIZE -> {
                requireBinding.labelText.setText(StringIds.winnerGrandPrizeTitle)
                requireBinding.winnerActionButton.setText(StringIds.winnerClaimAction)
                requireBinding.winnerPrizeTitle.text = prize.prizeName
            }
            // Both credit types put the formatted amount inside the label text and hide the title.
            PrizeType2.CREDITS, PrizeType2.GRAND_PRIZE_CREDITS -> {
                requireBinding.labelText.text = getString(StringIds.winnerCreditsTitle, formatCents(value.toInt()))
                requireBinding.winnerPrizeTitle.setVisibility(View.GONE)
                requireBinding.winnerActionButton.setText(StringIds.winnerClaimAction)
            }
            else -> {}
        }
    }

    /**
     * Reads the binding, so this must be called after onViewCreated.
     */
    override fun createIntents(): Observable<Intent> =
        Observable.mergeArray(
            intentSubject,
            requireBinding.winnerActionButton.clicks().map { Intent.PurchaseClicked },
            requireBinding.winnerCloseButton.clicks().map { Intent.CloseClicked },
        )

    /**
     * The payment intent is built through the injected goatRouter for this product and started
     * from the host activity.
     */
    private fun startCheckout(product: ProductEntity) {
        with(activity!!) {
            startActivity(goatRouter.createPaymentIntentForSpecificProduct(this, product, true))
        }
    }

    /**
     * Replaces the router's root with a dialog controller built from the throwable, tagged with
     * the ShowError class name.
     */
    private fun showError(throwable: Throwable, tag: String) =
        router.setRootWithConfiguredFadeHandlers(
            GoatDialogController.create(activity!!, throwable, tag = tag),
            false
        )

    /**
     * Assigned in onAttach; lateinit throws if it is read before injection.
     */
    @Inject
    lateinit var goatRouter: Router
}
