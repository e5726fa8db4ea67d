/*
 * Hosts the price selection screen as an MVI controller. User input becomes
 * PriceSelectionViewModel intents, view states come back through render, and one-off events arrive
 * through onEvent. createIntents merges view clicks (through the mapper objects), hash-mark scroll
 * changes, the duration popup's intents and intentSubject. intentSubject carries intents raised by
 * dialog, permission and duties-dialog callbacks. render fills many views only while they are
 * still empty. Events open dialogs on a child router, start activities whose request codes
 * onActivityResult matches, or set the activity result and finish. onViewCreated must run first.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.hasPermission
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.commons.DimenIds
import com.zenvavex.goat.commons.DimenIds2
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.dialog.notifyduties.NotifyDutiesDialogController
import com.zenvavex.goat.dialog.notifyduties.NotifyDutiesDialogListener
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.mappers.toGoatProduct
import com.zenvavex.goat.mappers.toWant
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.priceselection.PriceSelectionAttrs
import com.zenvavex.goat.priceselection.PriceSelectionColors
import com.zenvavex.goat.priceselection.PriceSelectionDimens
import com.zenvavex.goat.priceselection.PriceSelectionLayouts
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.databinding.PriceSelectionBinding
import com.zenvavex.goat.priceselection.main.PriceSelectionComponent
import com.zenvavex.goat.priceselection.main.domain.utils.messageStringRes
import com.zenvavex.goat.priceselection.main.domain.utils.offerExpiryMillis
import com.zenvavex.goat.priceselection.main.domain.utils.submitButtonLabelRes
import com.zenvavex.goat.priceselection.main.domain.utils.submitButtonStyleRes
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Event
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.ViewState
import com.zenvavex.goat.priceselection.main.ui.main.epoxy.HistoricalPricesEpoxyController
import com.zenvavex.goat.priceselection.main.view.DurationPickerPopup
import com.zenvavex.goat.priceselection.main.view.HashMarkScrollView
import com.zenvavex.goat.priceselection.models.SubmitButtonState
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.utils.centsToWholeDollars
import com.zenvavex.goat.utils.appendSuffix
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.DividerItemDecoration
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bumptech.glide.Glide
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

/**
 * Acts as the DialogListener for every GoatDialogController it shows, telling dialogs apart by the
 * tag each one is created with. It is also the NotifyDutiesDialogListener for the new-fees dialog.
 */
class PriceSelectionScreen : BaseMviController<ViewState, PriceSelectionViewModel.Intent, Event>(),
    DialogListener,
    NotifyDutiesDialogListener {

    /**
     * This field, featureFlagManager and expirationPopupView are lateinit and are expected to be
     * filled once onViewCreated hands this controller to the component through bindController.
     * Reading them before that throws.
     */
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var expirationPopupView: DurationPickerPopup

    /**
     * Resolves the component that the hosting activity exposes as a system service keyed by the
     * component's class name. Any other type throws NoSuchInjectorException. The lookup is lazy,
     * so it happens on first use by viewModel, which needs an attached activity.
     */
    private val injector: PriceSelectionComponent by lazy {
        val context: Context = activity!!
        val systemService = context.getSystemService(PriceSelectionComponent::class.java.name)
        if (systemService !is PriceSelectionComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + PriceSelectionComponent::class.java.name +
                    " but actual type was " + systemService.javaClass.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        systemService
    }

    /**
     * The layout resource the base controller inflates for this screen.
     */
    override val layoutRes: Int = PriceSelectionLayouts.mainLayoutId

    /**
     * Carries intents that don't come from a view stream: dialog button results, the permission
     * retry and the duties-dialog agreement. It is merged first in createIntents.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<PriceSelectionViewModel.Intent>()

    /**
     * Created in onViewCreated once the display width is known. render checks its currentData so
     * that the price history list is filled only once.
     */
    private lateinit var historicalPricesEpoxyController: HistoricalPricesEpoxyController
    /**
     * Set in onViewCreated. Every view getter below reads it, so they fail if called earlier.
     */
    private lateinit var binding: PriceSelectionBinding

    /**
     * The click spans are lazy single instances, reused each time the disclaimer or seller-fee
     * text is built.
     */
    private val disclaimerSpan by lazy { DisclaimerClickSpan(this) }
    private val sellerFeeSpan by lazy { SellerFeeClickSpan(this) }
    /**
     * Lazy because getString needs the controller attached. Dates are formatted in the device's
     * default time zone for the update-offer dialog.
     */
    private val shortDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(getString(PriceSelectionStrings.shortDatePattern))
            .apply { timeZone = TimeZone.getDefault() }
    }
    /**
     * Same as shortDateFormat, but its pattern passes through appendSuffix first.
     */
    private val longDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            getString(PriceSelectionStrings.longDatePattern).appendSuffix()
        ).apply { timeZone = TimeZone.getDefault() }
    }

    /**
     * The getters name views by their role on this screen, while the binding properties they
     * return carry other names; match by the binding property when editing the layout.
     */
    private fun getContentBackgroundView(): ConstraintLayout = binding.container

    private fun getCurrencyConversionDisclaimerTextView(): TextView =
        binding.titleText

    private fun getHashMarkScrollView(): HashMarkScrollView = binding.hashMarkScroll

    /**
     * Dialogs are pushed on a child router in contentFrame. setPopsLastView(true) lets that router
     * pop its only controller, so a single dialog can be closed.
     */
    private fun getDialogRouter() =
        getChildRouter(binding.contentFrame).setPopsLastView(true)

    private fun getPriceSelectionBoxTextView(): TextView = binding.subtitleText

    private fun getPriceSelectionCloseButton(): ImageButton = binding.closeButton

    private fun getPriceSelectionConditionTextView(): TextView = binding.headerText

    private fun getPriceSelectionConfirmButton(): Button = binding.confirmButton

    private fun getPriceSelectionConvertedPriceTextView(): TextView =
        binding.minLabel

    private fun getPriceSelectionDisclaimerTextView(): TextView = binding.maxLabel

    private fun getPriceSelectionExpiresInTextView(): TextView = binding.valueText

    private fun getPriceSelectionHeaderTextView(): TextView = binding.priceLabel

    private fun getPriceSelectionLowestPriceValueTextView(): TextView =
        binding.amountText

    private fun getPriceSelectionMessageTextView(): TextView = binding.currencyText

    private fun getPriceSelectionMyLowestPriceValueTextView(): TextView =
        binding.secondaryText

    private fun getPriceSelectionPriceTypeTextView(): TextView = binding.summaryText

    private fun getPriceSelectionSellDisclaimerLayout(): LinearLayout =
        binding.actionRow

    private fun getPriceSelectionSellerFeeTextView(): TextView = binding.actionText

    private fun getPriceSelectionSizePriceTextView(): TextView = binding.extraText

    private fun getPriceSelectionTopOfferValueTextView(): TextView =
        binding.infoText

    private fun getProductTemplateImageView(): ImageView = binding.chevronImage

    private fun getYourPriceValueTextView(): TextView = binding.caption

    /**
     * Only the error dialog, tagged with ShowError's simple name, reacts here, by finishing the
     * activity.
     */
    override fun onDialogAction(tag: String?) {
        when(tag) {
            Event.ShowError::class.java.simpleName ->
                activity!!.finish()
        }
    }

    /**
     * Every dialog tag resolves to this controller as its listener.
     */
    override fun getListener(tag: String): DialogListener = this

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        dialog.dismiss()
    }

    /**
     * Dispatches on the tag the dialog was created with. The update-offer dialog finishes the
     * activity, whose result showUpdateOfferDialog has already set. The confirm-price dialog sends
     * Dismiss to the view model. Any other tag, such as the camera rationale, just closes the
     * dialog.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        when(tag) {
            Event.ShowUpdateOfferDialog::class.java.simpleName ->
                activity!!.finish()
            Event.ShowConfirmPriceDialog::class.java.simpleName ->
                intentSubject.onNext(PriceSelectionViewModel.Intent.Dismiss)
            else -> dialog.dismiss()
        }
    }

    /**
     * The factory receives the injector component. Because this is a custom getter, the provider
     * lookup runs on every access.
     */
    override val viewModel: StateViewModel<ViewState, PriceSelectionViewModel.Intent, Event> get() =
        getViewModelProvider(PriceSelectionViewModel.Factory(injector))[PriceSelectionViewModel::class.java]

    /**
     * Merges every intent source into one stream for the view model. The scroll stream goes
     * through distinctUntilChanged, so a value equal to the previous one is not sent again.
     */
    override fun createIntents(): Observable<PriceSelectionViewModel.Intent> {
        return Observable.mergeArray(
            intentSubject,
            getPriceSelectionCloseButton()
                .clicks().map(CloseClickMapper),
            getHashMarkScrollView()
                .scrollChanges().toObservable()
                .distinctUntilChanged(),
            expirationPopupView.intents(),
            getPriceSelectionExpiresInTextView().clicks()
                .map(ExpiresInClickMapper),
            getPriceSelectionTopOfferValueTextView()
                .clicks().map(TopOfferClickMapper),
            getPriceSelectionLowestPriceValueTextView()
                .clicks().map(LowestPriceClickMapper),
            getPriceSelectionConfirmButton()
                .clicks().map(ConfirmClickMapper)
        )
    }

    /**
     * Applies a state to the views. Many texts are written only while the view is still empty, so
     * they keep the first value they get. The price, message, currency, button and loading views
     * follow every state.
     */
    override fun render(viewState: ViewState) {
        // Runs only until the header gets text, and only once both condition resource ids are
        // present. An empty productName leaves the header empty, so this block runs again on later
        // states.
        if (getPriceSelectionHeaderTextView().text.isEmpty()) {
            if (viewState.shoeConditionResourceId != null && viewState.boxConditionResourceId != null) {
                with(getPriceSelectionHeaderTextView()) {
                    visibility =
                        if (viewState.productName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = viewState.productName
                }
                with(getPriceSelectionSizePriceTextView()) {
                    text = getString(PriceSelectionStrings.sizeFormat, viewState.size.toString())
                }
                with(getPriceSelectionConditionTextView()) {
                    // shoeConditionResourceId is smart-cast to non-null by the check above. A null
                    // defectsString becomes an empty format argument.
                    val condition =
                        getString(viewState.shoeConditionResourceId)
                    text =
                        getString(PriceSelectionStrings.conditionFormat, condition, viewState.defectsString ?: "")
                }
                with(getPriceSelectionBoxTextView()) {
                    // INVISIBLE rather than GONE keeps the box line's space for fashion products,
                    // and its text is not set.
                    visibility = if (viewState.isFashionProduct) View.INVISIBLE else View.VISIBLE
                    if (!viewState.isFashionProduct) {
                        getPriceSelectionBoxTextView().text = getString(
                            PriceSelectionStrings.boxConditionFormat,
                            getString(viewState.boxConditionResourceId)
                        )
                    }
                }
            }
        }
        // The currency conversion disclaimer is shown or removed on every state.
        getCurrencyConversionDisclaimerTextView().visibility =
            if (viewState.showCurrencyConversionDisclaimer) View.VISIBLE else View.GONE
        // Loads the picture only while the view has no drawable; once it holds one, later states
        // skip Glide.
        if (getProductTemplateImageView().drawable == null) {
            Glide.with(activity!!)
                .load(viewState.pictureUrl)
                .into(getProductTemplateImageView())
        }
        // A null price leaves the previous text on screen.
        viewState.currentPriceCents?.let {
            getYourPriceValueTextView().text = getString(
                PriceSelectionStrings.priceFormat,
                centsToWholeDollars(it).toString()
            )
        }
        // A null messageState hides the message view; any other state shows the string that its
        // messageStringRes gives.
        viewState.messageState?.let {
            with(getPriceSelectionMessageTextView()) {
                visibility = View.VISIBLE
                text = getString(it.messageStringRes())
            }
        } ?: run { getPriceSelectionMessageTextView().visibility = View.GONE }
        // Offer flow: price type label, expiry text and transaction disclaimer. The else branch
        // below is the selling flow with fees and earnings.
        if (viewState.isOffer) {
            // update the price type text view
            viewState.convertedCurrency?.let {
                // With a converted currency the label uses the converted wording and is set only
                // once. The converted price text is refreshed on every state.
                getPriceSelectionPriceTypeTextView().run {
                    if (text.isEmpty()) {
                        text = getString(PriceSelectionStrings.offerConvertedPriceType)
                    }
                }
                getPriceSelectionConvertedPriceTextView().text =
                    getString(PriceSelectionStrings.convertedPriceFormat, it)
            }
                ?: run {
                    getPriceSelectionPriceTypeTextView().run {
                        if (text.isEmpty()) {
                            text = getString(PriceSelectionStrings.offerPriceType)
                        }
                    }
                }
            // update offer disclaimer layout
            getContentBackgroundView().layoutTransition = LayoutTransition()
            // The LayoutTransition is attached only around this visibility change and removed
            // right after, so only this change animates. BUY_NOW hides summaryRow and any other
            // button state shows it. Nothing changes unless refreshExpirationDateLayout is true.
            if (viewState.refreshExpirationDateLayout == true) {
                binding.summaryRow.visibility =
                    if (viewState.submitButtonState == SubmitButtonState.BUY_NOW) View.GONE else View.VISIBLE
            }

            getContentBackgroundView().layoutTransition = null
            // update expiration text
            getPriceSelectionExpiresInTextView().run {
                // Parses as (empty and duration present) or refresh requested. The first state
                // with a duration fills the text; later ones rewrite it only when
                // refreshOfferDuration is true. For example, empty text with offerDuration 168
                // fills it, while existing text with refreshOfferDuration false keeps it.
                if (text.isEmpty() && viewState.offerDuration != null || viewState.refreshOfferDuration == true) {
                    // Only 720, 168 and 72 have their own strings. Any other value, including a
                    // null duration during a refresh, gets durationDefault.
                    val duration = when (viewState.offerDuration) {
                        720 -> getString(PriceSelectionStrings.duration720Hours)
                        168 -> getString(PriceSelectionStrings.duration168Hours)
                        72 -> getString(PriceSelectionStrings.duration72Hours)
                        else -> getString(PriceSelectionStrings.durationDefault)
                    }
                    val expiresIn =
                        getString(PriceSelectionStrings.expiresInFormat, duration)
                    // The whole expiry sentence is underlined. Clicks on it arrive through the
                    // ExpiresInClickMapper stream, not through a span.
                    val modifiedText = SpannableString(expiresIn)
                    modifiedText.setSpan(
                        UnderlineSpan(),
                        0,
                        expiresIn.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    text = modifiedText
                }
            }
            // showTransactionDisclaimer is applied on every state, unlike the disclaimer text
            // built once below.
            binding.detailText.visibility =
                if (viewState.showTransactionDisclaimer) View.VISIBLE else View.GONE
            getPriceSelectionDisclaimerTextView().run {
                if (text.isEmpty()) {
                    // The link term must end the formatted message, because both spans cover its
                    // last matchTerm.length characters. For a 40-character message and an
                    // 8-character term, the spans run from 32 to 40.
                    val matchTerm = getString(PriceSelectionStrings.disclaimerLink)
                    val message = getString(PriceSelectionStrings.disclaimerFormat, matchTerm)
                    val tempText = SpannableString(message)
                    tempText.setSpan(
                        UnderlineSpan(),
                        message.length - matchTerm.length,
                        message.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tempText.setSpan(
                        disclaimerSpan,
                        message.length - matchTerm.length,
                        message.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // LinkMovementMethod is what lets the click span receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = tempText
                }
            }
            // show the expiration and disclaimer views
            getPriceSelectionExpiresInTextView().visibility = View.VISIBLE
            // Both views are shown on every offer state; the selling branch does not hide them.
            getPriceSelectionDisclaimerTextView().visibility = View.VISIBLE
        } else {
            // Selling flow: mirrors the offer branch for the price type label, using the sell
            // wording.
            viewState.convertedCurrency?.let {
                getPriceSelectionPriceTypeTextView().run {
                    if (text.isEmpty()) {
                        text = getString(PriceSelectionStrings.sellConvertedPriceType)
                    }
                }
                getPriceSelectionConvertedPriceTextView().text =
                    getString(PriceSelectionStrings.convertedPriceFormat, it)
            } ?: run {
                getPriceSelectionPriceTypeTextView().run {
                    if (text.isEmpty()) {
                        text = getString(PriceSelectionStrings.sellPriceType)
                    }
                }
            }
            binding.statusText.text = getString(PriceSelectionStrings.sellStatus)
            // Only an INVISIBLE layout is revealed; a GONE one stays GONE.
            if (getPriceSelectionSellDisclaimerLayout().visibility == View.INVISIBLE) {
                getPriceSelectionSellDisclaimerLayout().visibility = View.VISIBLE
            }
            // The earnings text is rewritten on every state that carries a value; a null value
            // keeps the last one.
            viewState.sellerEarnings?.let {
                binding.actionText.text = getString(PriceSelectionStrings.sellerEarningsFormat, it)
            }
            getPriceSelectionSellerFeeTextView().run {
                // Built once, and only after commissionRate arrives. A null sellerFeeCents counts
                // as 0, which picks the amount-free format. With sellerFeeCents 1500 the format
                // also gets centsToWholeDollars(1500). The whole text is underlined and clickable
                // through sellerFeeSpan.
                if (text.isEmpty() && viewState.commissionRate != null) {
                    val sellerFees =
                        if ((viewState.sellerFeeCents ?: 0) > 0) getString(
                            PriceSelectionStrings.sellerFeeWithAmountFormat,
                            viewState.commissionRate,
                            centsToWholeDollars(viewState.sellerFeeCents!!)
                        ) else getString(
                            PriceSelectionStrings.sellerFeeFormat,
                            viewState.commissionRate
                        )
                    val modifiedText = SpannableString(sellerFees)
                    modifiedText.setSpan(
                        UnderlineSpan(),
                        0,
                        modifiedText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    modifiedText.setSpan(
                        sellerFeeSpan,
                        0,
                        modifiedText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                    text = modifiedText
                }
            }
        }

        // Hash mark data is pushed on every state that has it.
        viewState.hashMarkViewData?.let {
            binding.hashMarkView.setHashMarkViewData(it)
        }
        // Filled once. A highestOfferCents of 0 or less shows noPrice. In the offer flow with an
        // existing offer, equal amounts show infoIcon and different ones show the badge with the
        // existing amount. For example, highest 20000 and existing 15000 show the badge with the
        // 15000 amount.
        getPriceSelectionTopOfferValueTextView().run {
            if (text.isEmpty()) {
                if (viewState.highestOfferCents > 0) {
                    text = getString(
                        PriceSelectionStrings.priceFormat,
                        centsToWholeDollars(viewState.highestOfferCents)
                    )
                    // mark the user's existing offer relative to the top offer
                    if (viewState.isOffer) {
                        if (viewState.existingPriceCents > 0) {
                            if (viewState.existingPriceCents == viewState.highestOfferCents) {
                                binding.infoIcon.visibility = View.VISIBLE
                            } else {
                                binding.badgeText.apply {
                                    visibility = View.VISIBLE
                                    text = getString(
                                        PriceSelectionStrings.priceFormat,
                                        centsToWholeDollars(viewState.existingPriceCents)
                                    )
                                }
                                binding.badgeImage.visibility = View.VISIBLE
                            }
                        }

                    }
                } else {
                    text = getString(PriceSelectionStrings.noPrice)
                }
            }
        }
        // Filled once. Without a positive lowest price it shows noPrice in the no-price color.
        // Otherwise the secondary text shows the highest offer, unless this is selling with both
        // the highest offer and the existing price positive. In that case, an existing price equal
        // to the lowest shows iconImage. A different one shows the existing price with arrowImage.
        // For example, selling with lowest 30000, highest 25000 and existing 32000 shows 32000 and
        // the arrow.
        getPriceSelectionLowestPriceValueTextView().run {
            if (text.isEmpty()) {
                if (viewState.lowestPriceCents > 0) {
                    text = getString(
                        PriceSelectionStrings.priceFormat,
                        centsToWholeDollars(viewState.lowestPriceCents)
                    )
                    if (viewState.isOffer || viewState.highestOfferCents <= 0 || viewState.existingPriceCents <= 0) {
                        getPriceSelectionMyLowestPriceValueTextView().run {
                            text = getString(
                                PriceSelectionStrings.priceFormat,
                                centsToWholeDollars(viewState.highestOfferCents)
                            )
                        }
                    } else  {
                        if (viewState.existingPriceCents == viewState.lowestPriceCents) {
                            binding.iconImage.visibility = View.VISIBLE
                        } else if (viewState.existingPriceCents > 0) {
                            getPriceSelectionMyLowestPriceValueTextView().run {
                                visibility = View.VISIBLE
                                text = getString(
                                    PriceSelectionStrings.priceFormat,
                                    centsToWholeDollars(viewState.existingPriceCents)
                                )
                            }
                            binding.arrowImage.visibility = View.VISIBLE
                        }

                    }
                } else {
                    text = getString(PriceSelectionStrings.noPrice)

                    setTextColor(
                        ContextCompat.getColor(activity!!, PriceSelectionColors.noPriceTextColor)
                    )
                }
            }
        }
        // Fills the history list once: when the state has prices and the controller has none. The
        // footer names the size only when every entry has the first entry's sizeUs. Mixed sizes,
        // such as 9 and 10, get the allSizes label.
        viewState.priceData?.let { priceData ->
            if (priceData.isNotEmpty() && (historicalPricesEpoxyController.currentData.isNullOrEmpty())) {
                // check if all size filters are the same
                val sizeFilters = priceData[0].sizeUs
                val sizeFiltersUs = priceData.map { it.sizeUs }
                val allSizeFiltersEqual = sizeFiltersUs.all { it == sizeFilters }
                val priceSizeRangeTextFormat = if (allSizeFiltersEqual) {
                    getString(PriceSelectionStrings.lastSoldSizeFormat, viewState.size.toString())
                } else {
                    getString(PriceSelectionStrings.allSizes)
                }
                binding.footerText.text =
                    getString(PriceSelectionStrings.lastSoldPricesFormat, priceSizeRangeTextFormat)
                // The list stays hidden until the first non-empty price data arrives.
                binding.optionsList.visibility = View.VISIBLE
                historicalPricesEpoxyController.setData(viewState.priceData)
            }
        }
        // The label and background color come from the submit state; a null state keeps the
        // previous look.
        viewState.submitButtonState?.let {
            getPriceSelectionConfirmButton().text = getString(it.submitButtonLabelRes())
            getPriceSelectionConfirmButton().setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    it.submitButtonStyleRes()
                )
            )
        }
        // While loading, INVISIBLE keeps the button's space as the loading bar shows.
        getPriceSelectionConfirmButton().visibility =
            if (viewState.isLoading) View.INVISIBLE else View.VISIBLE
        binding.loadingBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Must run before the view streams and render. It hands the controller to the component and
     * creates binding and the history controller. The component lookup repeats the injector's
     * check, so a wrong component type throws here too.
     */
    override fun onViewCreated(view: View) {
        val context: Context = activity!!
        val systemService = context.getSystemService(PriceSelectionComponent::class.java.name)
        if (systemService !is PriceSelectionComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + PriceSelectionComponent::class.java.name +
                    " but actual type was " + systemService.javaClass.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        // Hands this controller to the component so that the @Inject fields can be filled before
        // they are read.
        systemService.bindController(this)
        binding = PriceSelectionBinding.bind(view)

        // The padding depends on the container's width, so it is set in a post, after layout has
        // measured the container.
        getHashMarkScrollView().run {
            post { centerHashMarkScrollView() }
        }
        // item width is the display width minus the list inset
        val itemWidth =
            (DisplayUtils.getDisplayWidth(activity!!) - activity!!.resources.getDimension(
                PriceSelectionDimens.marginSizeId
            )).toInt()
        // Item width is the display width minus the marginSizeId dimension, truncated to whole
        // pixels.
        historicalPricesEpoxyController = HistoricalPricesEpoxyController(
            itemWidth
        )
        with(binding.optionsList) {
            val adapter = historicalPricesEpoxyController.adapter
            setAdapter(adapter)

            // Rows are separated by a divider in the shared divider color and height.
            val dividerColor =
                ContextCompat.getColor(activity!!, DimenIds.dividerColor)
            val dividerHeight =
                resources.getDimensionPixelSize(DimenIds2.dividerHeight)
            addItemDecoration(
                DividerItemDecoration(
                    dividerColor,
                    dividerHeight,
                    0,
                    true,
                    false
                )
            )
        }

    }

    /**
     * Maps each one-off event to an action. Several event names don't describe their branch:
     * Refreshed opens the help page, Cancelled opens the expiry popup and Completed opens the link
     * page. Go by the branch.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.Dismissed -> {
                closeScreen()
            }
            is Event.ScrollPriceEvent -> {
                scrollToPriceDelayed(event.scrollPosition)
            }
            is Event.Refreshed -> {
                openHelpWebView()
            }
            is Event.Cancelled -> {
                showExpirationPopup()
            }
            is Event.Completed -> {
                openLinkWebView()
            }
            is Event.ShowCameraActivity -> {
                startCameraForListing(event.productEntity, event.user)
            }
            is Event.FinishTrustedSeller -> {
                openSellerListing(event.productEntity, event.user)
            }
            is Event.ShowConfirmPriceDialog -> {
                showConfirmPriceDialog(event.currentPriceCents)
            }
            is Event.FinishConfirmPrice -> {
                finishWithProduct(event.productEntity, event.user)
            }
            is Event.FinishMultiProduct -> {
                returnMultiProductResult(event.multiProduct, event.priceCents)
            }
            is Event.ShowMultiSizesActivity -> {
                openMultiSizesActivity(event.productEntity, event.user)
            }
            is Event.ShowPlaceOfferActivity -> {
                openCheckoutActivity(event.wantEntity)
            }
            is Event.ShowUpdateOfferDialog -> {
                showUpdateOfferDialog(event.wantEntity, event.user)
            }
            is Event.ShowNewFeesInfoDialog -> {
                showNewFeesDialog(event.newFeesInfo)
            }
            is Event.ShowBuyNewProductActivity -> {
                startPaymentForNewProduct(event.newProductBundleData)
            }
            is Event.ShowBuyUsedProductActivity -> {
                startProductActivity(event.productEntity)
            }
            is Event.ShowError -> {
                showErrorDialog(event.throwable)
            }
        }
    }

    /**
     * The tag ties the acknowledge button to onDialogAction, which finishes the activity. A
     * throwable without a message shows the generic error text.
     */
    private fun showErrorDialog(throwable: Throwable) {
        val message = throwable.message ?: getString(PriceSelectionStrings.genericError)
        val messageDialog = GoatDialogController(
            this,
            message = message,
            secondaryButton = getString(PriceSelectionStrings.acknowledgeButton),
            tag = Event.ShowError::class.java.simpleName
        )
        getDialogRouter().pushController(
            RouterTransaction.with(messageDialog)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Request codes match the launches in this class: 3 for the camera, 2 for multi sizes and 60
     * for checkout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Reads the WANT extra that startCameraForListing stored on the activity intent and
            // opens the seller listing for it whatever the result. RESULT_OK also forwards the
            // camera's data and finishes.
            3 -> {
                val want =
                    activity?.intent?.getSerializableExtra("WANT") as GoatProduct
                startActivity(router.createSellerListingIntent(activity!!.applicationContext, want))
                if (resultCode == Activity.RESULT_OK) {
                    activity!!.setResult(Activity.RESULT_OK, data)
                    activity!!.finish()
                }
            }
            // Only result code 4 from the multi sizes screen is passed on, and it finishes this
            // activity.
            2 -> if (resultCode == 4) {
                activity!!.setResult(4)
                activity!!.finish()
            }
            // Finishes only when checkout returns RESULT_OK with EXTRA_FINISH_OFFER_ACTIVITY true.
            // data must be non-null on RESULT_OK.
            60 -> if (resultCode == Activity.RESULT_OK) {
                val finishPriceSelection =
                    data!!.getBooleanExtra("EXTRA_FINISH_OFFER_ACTIVITY", false)
                if (finishPriceSelection) {
                    activity!!.setResult(Activity.RESULT_OK)
                    activity!!.finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 0 is the camera request from startCameraForListing. A single granted result
            // sends Retry to the view model. A denial shows the rationale only when the system
            // says it should; otherwise nothing happens.
            0 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // try again
                    intentSubject.onNext(PriceSelectionViewModel.Intent.Retry)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.CAMERA)) {
                        showCameraRationaleDialog()
                    }
                }
            }
        }
    }

    /**
     * Tagged with ShowCameraActivity's simple name, which onPositiveClick has no branch for, so
     * its button only dismisses it.
     */
    private fun showCameraRationaleDialog() {
        val controller =
            GoatDialogController(
                this,
                null,
                getString(PriceSelectionStrings.cameraPermissionRationale),
                getString(PriceSelectionStrings.acknowledgeButton),
                null,
                true,
                null,
                Event.ShowCameraActivity::class.java.simpleName
            )
        getDialogRouter().pushController(
            RouterTransaction.with(controller)
                .tag(controller.tag)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    private fun closeScreen() {
        activity!!.finish()
    }

    /**
     * Scrolls after 100 ms on the hash mark view's message queue instead of at once.
     */
    private fun scrollToPriceDelayed(scrollPosition: Int) {
        getHashMarkScrollView().postDelayed({ scrollHashMarkTo(scrollPosition) }, 100)
    }

    /**
     * Agreement in the new-fees dialog is reported as a Cancel intent.
     */
    override fun onAgree() {
        intentSubject.onNext(PriceSelectionViewModel.Intent.Cancel)
    }

    private fun showExpirationPopup() {
        expirationPopupView.show(getPriceSelectionExpiresInTextView())
    }

    /**
     * Sets the product result first, so it is in place even if the camera never starts. Without
     * camera permission it requests it with code 0 and stops, and onRequestPermissionsResult
     * continues from there. Otherwise the WANT extra is stored on the activity's own intent for
     * onActivityResult code 3 to read back.
     */
    private fun startCameraForListing(productEntity: ProductEntity, user: User) {
        setProductResult(productEntity, user)
        if (!activity!!.hasPermission(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        } else {
            val cameraIntent = router.createCameraActivityIntent(
                activity!!,
                productEntity,
                user
            )
            activity?.intent?.putExtra("WANT", productEntity.toGoatProduct(user))
            startActivityForResult(cameraIntent, 3)
            activity!!.overridePendingTransition(
                PriceSelectionAttrs.tintAttr,
                PriceSelectionAttrs.strokeColorAttr
            )
        }
    }

    private fun startPaymentForNewProduct(newProductBundleData: NewProductBundleData) {
        // Started without a request code, so no result comes back to this controller.
        startActivity(router.createPaymentIntentForNewProduct(activity!!, newProductBundleData))
        activity!!.overridePendingTransition(
            PriceSelectionAttrs.cornerRadiusAttr,
            PriceSelectionAttrs.strokeColorAttr
        )
    }

    private fun startProductActivity(productEntity: ProductEntity) {
        // Same as startPaymentForNewProduct, but for a specific product entity.
        startActivity(router.createPaymentIntentForSpecificProduct(activity!!, productEntity))
        activity!!.overridePendingTransition(
            PriceSelectionAttrs.cornerRadiusAttr,
            PriceSelectionAttrs.strokeColorAttr
        )
    }

    /**
     * Shared by the camera, trusted seller and confirm flows. The caller receives the PRODUCT
     * extra once the activity finishes.
     */
    private fun setProductResult(productEntity: ProductEntity, user: User) {
        val returnIntent = Intent()
        returnIntent.putExtra("PRODUCT", productEntity.toGoatProduct(user))
        activity!!.setResult(Activity.RESULT_OK, returnIntent)
    }

    /**
     * Sets the relative start and end padding from half the container width. With a 1080 px
     * container, 15 dp = 45 px and 3 dp = 9 px, the start padding is 540 - 45 = 495 and the end
     * padding is 540 - 90 + 9 = 459.
     */
    private fun centerHashMarkScrollView() {
        val margin = DisplayUtils.dpToPx(activity!!, 15f).toInt()

        val halfWidth = getContentBackgroundView().width / 2
        val endPadding = halfWidth - margin * 2 + DisplayUtils.dpToPx(activity!!, 3f)
        ViewCompat.setPaddingRelative(getHashMarkScrollView(), halfWidth - margin, 0, endPadding.toInt(), 0)
    }

    /**
     * Each position is 15 dp of horizontal scroll, truncated to pixels. Position 10 with 15 dp =
     * 45 px scrolls to x = 450.
     */
    private fun scrollHashMarkTo(scrollPosition: Int) {
        // scroll by 15dp per position
        getHashMarkScrollView().run {
            scrollTo(scrollPosition * DisplayUtils.dpToPx(context, 15f).toInt(), 0)
        }
    }

    /**
     * Internal rather than private, so code elsewhere in the module can open it; within this
     * class, onEvent calls it for Refreshed.
     */
    internal fun openHelpWebView() {
        startActivity(router.createWebViewIntent(
            activity!!,
            getString(CommonStrings.helpPage),
            getString(PriceSelectionStrings.helpTitle)
        ))
    }

    /**
     * Opens the link page with an empty title.
     */
    internal fun openLinkWebView() {
        startActivity(
            router.createWebViewIntent(
                activity!!,
                getString(CommonStrings.linkPage),
                ""
            )
        )
    }

    /**
     * The result comes back under request code 2.
     */
    private fun openMultiSizesActivity(productEntity: ProductEntity, user: User) {
        startActivityForResult(router.createMultiSizesActivity(activity!!,
            productEntity,
            user
        ), 2)
    }

    /**
     * Request code 60; onActivityResult finishes this screen when checkout asks for it.
     */
    private fun openCheckoutActivity(wantEntity: WantEntity) {
        startActivityForResult(
            router.createCheckoutActivity(activity!!, wantEntity),
            60
        )
        activity!!.overridePendingTransition(
            PriceSelectionAttrs.tintAttr,
            PriceSelectionAttrs.strokeColorAttr
        )
    }

    // for trusted seller flow
    private fun openSellerListing(productEntity: ProductEntity, user: User) {
        // The result is set and finish is requested before the listing starts. The listing intent
        // is built with the application context.
        setProductResult(productEntity, user)
        activity!!.finish()
        startActivity(
            router.createSellerListingIntent(
                activity!!.applicationContext,
                productEntity.toGoatProduct(user)
            )
        )
    }

    /**
     * Tagged with ShowConfirmPriceDialog's simple name, so its positive button sends Dismiss
     * through onPositiveClick. The message shows the price as whole dollars.
     */
    private fun showConfirmPriceDialog(currentPriceCents: Int) {
        val messageDialog = GoatDialogController(
            this,
            getString(PriceSelectionStrings.confirmPriceTitle),
            getString(
                PriceSelectionStrings.confirmPriceMessage,
                centsToWholeDollars(currentPriceCents).toString()
            ),
            getString(PriceSelectionStrings.positiveButton),
            getString(PriceSelectionStrings.negativeButton),
            true,
            null,
            Event.ShowConfirmPriceDialog::class.java.simpleName
        )
        getDialogRouter().pushController(
            RouterTransaction.with(messageDialog)
                .tag(messageDialog.tag)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    // for trusted seller flow
    private fun finishWithProduct(productEntity: ProductEntity, user: User) {
        // Sets the product result and finishes without opening another screen.
        setProductResult(productEntity, user)
        activity!!.finish()
    }

    /**
     * Returns the multi product and the price to the caller with RESULT_OK. The Serializable cast
     * selects that putExtra overload.
     */
    private fun returnMultiProductResult(multiProduct: MultiProduct, priceCents: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("MULTI_PRODUCT", multiProduct as Serializable)
        returnIntent.putExtra("CURRENT_PRICE_CENTS", priceCents)
        activity!!.setResult(Activity.RESULT_OK, returnIntent)
        activity!!.finish()
    }

    /**
     * Shows the expiry in both date formats along with the offer amount, which must be non-null.
     * Result code 3 with the want is set right away, before any button press. The positive button
     * then finishes the activity through onPositiveClick.
     */
    private fun showUpdateOfferDialog(wantEntity: WantEntity, user: User) {
        val shortTimeStampMillis = shortDateFormat.format(wantEntity.offerExpiryMillis())
        val bigTimeStampMillis = longDateFormat.format(wantEntity.offerExpiryMillis())
        val title = getString(PriceSelectionStrings.updateOfferTitle)
        val message =
            getString(
                PriceSelectionStrings.updateOfferMessage,
                centsToWholeDollars(wantEntity.offerAmountCents!!).toString(),
                shortTimeStampMillis,
                bigTimeStampMillis
            )
        val updateController = GoatDialogController(
            this,
            title,
            message,
            getString(PriceSelectionStrings.positiveButton),
            null,
            true,
            null,
            Event.ShowUpdateOfferDialog::class.java.simpleName
        )
        getDialogRouter().pushController(
            RouterTransaction.with(updateController)
                .tag(updateController.tag)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
        val returnIntent = Intent()
        returnIntent.putExtra("WANT", wantEntity.toWant(user))
        activity!!.setResult(3, returnIntent)
    }

    private fun showNewFeesDialog(newFeesInfo: WantEntity.NewFeesInfo) {
        // infoMessage and infoLinkWord must both be non-null, and the link word must occur in the
        // message.
        val title = newFeesInfo.infoMessage!!
        val linkWord = newFeesInfo.infoLinkWord!!
        val tosText = title
        val spanableText = SpannableString(tosText)
        val startSpan = tosText.indexOf(linkWord)
        val endSpan = tosText.length
        val clickSpan = UnderlineSpan()
        spanableText.setSpan(
            clickSpan,
            tosText.indexOf(linkWord),
            tosText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The dialog receives the plain message with offsets running from the link word's first
        // occurrence to the end. For "See the new fees" and the link word "new", the offsets are 8
        // and 16.
        val dialog =
            NotifyDutiesDialogController(tosText, startSpan, endSpan, newFeesInfo.infoLink, this)
        getDialogRouter().pushController(
            RouterTransaction.with(dialog)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }
}
