/*
 * Shows the screen for entering tickets for one contest prize and connects it to an MVI view
 * model. The prize in the arguments bundle builds a component that injects the router and supplies
 * the view model factory. User input leaves as intents: click streams and a subject fed by the
 * size list, the two touch repeaters and the share path are merged in createIntents. render
 * rewrites the views from each ViewState. onEvent turns one-off events into finishing, web pages,
 * sharing or message dialogs, whose button presses return through the DialogListener callbacks.
 */
package com.zenvavex.goat.contest.ui.enter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestDimens
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.contest.databinding.ContestFragmentBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.di.PrizeModule
import com.zenvavex.goat.contest.dialog.MessageDialog
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.Event
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.Intent2 as Intent
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.ViewState
import com.zenvavex.goat.contest.ui.enter.epoxy.PrizeSizeSelectionListener
import com.zenvavex.goat.contest.ui.enter.epoxy.PrizeSizesEpoxyController
import com.zenvavex.goat.conductor.extensions.pushWithFadeHandlers
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.recyclerview.itemdecorations.SpacingDecoration
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.view.DialogListener
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class EnterContestController : BaseMviController<ViewState, Intent, Event>,
    PrizeSizeSelectionListener, DialogListener {
    @Inject
    lateinit var goatRouter: Router

    /**
     * Carries intents that do not come from click streams: size choices, repeated ticket steps and
     * the refresh sent before sharing. createIntents merges it into the same stream as the clicks.
     */
    private val intentSubject = PublishSubject.create<Intent>()
    /**
     * The controller is its own selection listener, so a size picked in the list arrives through
     * onPrizeSizeSelected.
     */
    private val sizesController = PrizeSizesEpoxyController(this)

    private var binding: ContestFragmentBinding? = null
    /**
     * Throws when no view exists, before onViewCreated or after onDestroyView, so every caller
     * must run inside that window.
     */
    private fun requireBinding() = binding!!

    /**
     * Built on first access and then reused. It needs a "prize" parcelable in args and an attached
     * activity, and throws if either is absent.
     */
    private val component by lazy {
        val prize = args.getParcelable<ContestRoundEntity.Prize>("prize")!!
        val appConfig = (activity!!.application as GoatApplication).appConfig
        BlackFridayComponent.BlackFridayComponentFactory.createComponent(appConfig)
            .enterTicketsComponent(PrizeModule(prize))!!
    }

    constructor()

    constructor(bundle: Bundle) : super(bundle)

    /**
     * Stores the prize under the same "prize" key that component reads back.
     */
    constructor(prize: ContestRoundEntity.Prize) : this(
        Bundle().apply {
            putParcelable("prize", prize)
        }
    )

    override val layoutRes: Int get() = ContestLayouts.ENTER_TICKETS

    override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
        // The factory takes component, so the first read of viewModel also forces the lazy
        // component and its argument checks.
        return getViewModelProvider(EnterTicketsViewModel.Factory(component))
            .get(EnterTicketsViewModel::class.java)
    }

    override fun onAttach(view: View) {
        // Injection runs before the base attach so that goatRouter is set before any later
        // callback uses it.
        component.injectEnterTicketsController(this)
        super.onAttach(view)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing binding drops the view references after the view is gone. Any later
        // requireBinding call then fails instead of touching stale views.
        binding = null
    }

    override fun onPrizeSizeSelected(prizeSize: String) {
        intentSubject.onNext(Intent.PrizeSizeSelected(prizeSize))
    }

    companion object

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = ContestFragmentBinding.bind(view).apply {
            recyclerView.adapter = sizesController.adapter
            val padding = resources!!.getDimensionPixelSize(ContestDimens.ITEM_SPACE_PADDING)
            recyclerView.addItemDecoration(SpacingDecoration(padding))

            // Each onRepeat from TouchRepeater emits one step. detailText adds tickets and
            // statusText removes them, and the view model applies the change.
            detailText.setOnTouchListener(object : TouchRepeater() {
                override fun onRepeat() = intentSubject.onNext(Intent.IncrementTickets)
            })
            statusText.setOnTouchListener(object : TouchRepeater() {
                override fun onRepeat() = intentSubject.onNext(Intent.DecrementTickets)
            })
        }
        // This runs after the apply block because termsView reads through requireBinding, which
        // only works once binding has been assigned.
        termsView.paintFlags = termsView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun render(viewState: ViewState) {
        requireBinding().enterTicketsProgressBar.isVisible = viewState.isLoading

        // The title is filled only while it is empty. The price and name from the first rendered
        // state stay even if later states change them.
        if (requireBinding().enterTicketsTitleTextView.text.isNullOrEmpty()) {
            requireBinding().enterTicketsTitleTextView.text =
                getString(StringIds.ENTER_TICKETS_TITLE, formatCents(viewState.prizePrice), viewState.prizeName.orEmpty())
        }

        Glide.with(activity!!)
            .load(viewState.imageUrl)
            .into(requireBinding().rightIcon)

        // This text is the ticket count that createIntents parses when the enter button is
        // clicked.
        requireBinding().subtitleText.text = viewState.enteredTickets.toString()
        requireBinding().loadingText.text =
            getString(StringIds.TICKETS_REMAINING, viewState.remainingTickets.toString())

        // A new orange-to-button-text colour animation starts on the count on every render,
        // including renders where the count did not change.
        val colorAnim =
            ObjectAnimator.ofInt(
                requireBinding().subtitleText,
                "textColor",
                ContextCompat.getColor(activity!!, ColorRes.ORANGE),
                ContextCompat.getColor(activity!!, ColorRes.BUTTON_TEXT)
            )

        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.start()

        val list = viewState.prizeSizes
        val oneSize = resources!!.getString(StringIds.ONE_SIZE)
        // The size picker is hidden when there are no sizes or only the single "one size" entry
        val isOneSize = (list.isNullOrEmpty() || list[0].equals(oneSize, true))

        sizesController.setData(viewState.prizeSizes, viewState.imageUrl)
        // Example: with oneSize "One Size" and sizes ["one size"], the case-insensitive match
        // hides the group. isInvisible keeps the group's space in the layout.
        requireBinding().enterTicketsSizeGroup.isInvisible = isOneSize

        requireBinding().enterTicketsEnterButton.isEnabled = viewState.isEnterEnabled

        usOnlyDisclaimerTextView.isVisible = viewState.usOnly

        // The extra terms link shows only for US-only prizes of the two grand prize types. The
        // disclaimer text follows usOnly alone.
        termsView.isVisible = viewState.usOnly && (viewState.prizeType == PrizeType2.GRAND_PRIZE
                || viewState.prizeType == PrizeType2.GRAND_PRIZE_CREDITS)

        val termsCondition = resources!!.getText(StringIds.TERMS_AND_CONDITIONS).toString()
        // Example: disclaimer "See Terms apply" and termsCondition "Terms" give index 4, so
        // characters 4 to 9 are coloured with the button text colour.
        val index: Int = usOnlyDisclaimerTextView.text.indexOf(termsCondition)
        val spannable = SpannableString(usOnlyDisclaimerTextView.text)
        val colorSpan = ContextCompat.getColor(activity!!, ColorRes.BUTTON_TEXT)
        spannable.setSpan(ForegroundColorSpan(colorSpan), index, index + termsCondition.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        usOnlyDisclaimerTextView.text = spannable
    }

    override fun createIntents(): Observable<Intent> {
        // The ticket count comes back from subtitleText's text rather than from the state, and
        // toInt throws if that text is not a whole number.
        val enter = requireBinding().enterTicketsEnterButton.clicks()
            .map { Intent.EnterTickets(requireBinding().subtitleText.text.toString().toInt(), sizesController.selectedSize) }
        val close = requireBinding().enterTicketsBackButton.clicks()
            .map { Intent.Back }
        val clearTickets = requireBinding().enterAllTickets.clicks()
            .map { Intent.ResetTickets }
        val info = requireBinding().enterTicketsInfoButton.clicks()
            .map { Intent.ShareCancel }
        val terms = termsView.clicks()
            .map { Intent.ShareSuccess }

        // mergeArray forwards every source as it emits, so intents keep the order in which the
        // user produced them.
        return Observable.mergeArray(intentSubject, enter, close, info, clearTickets, terms)
    }

    override fun onEvent(event: Event) {
        // Dismiss finishes the activity, ShowSuccess opens the web page, NavigateBack opens the
        // help page, Share starts sharing and ShowError pushes a message dialog.
        when (event) {
            is Event.Dismiss -> activity!!.finish()
            is Event.ShowSuccess -> openWebPage()
            is Event.NavigateBack -> openHelpPage()
            is Event.Share -> {
                shareRaffle(
                    event.prizeId,
                    event.shareText,
                    event.shareLink,
                    event.imageShareAssetUrl,
                    event.videoShareAssetUrl,
                    event.prizeName
                )
            }
            is Event.ShowError -> {
                showMessageDialog(event.message, event.title, event.tag)
            }
        }
    }

    override fun onDialogAction(tag: String?) = Unit

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        dialog.dismiss()
        // Only dialogs tagged "round_over" end the activity. Other tags just close the dialog, and
        // the positive and negative buttons behave the same way.
        if (tag == "round_over") {
            activity?.finish()
        }
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        dialog.dismiss()
        if (tag == "round_over") {
            activity?.finish()
        }
    }

    private fun shareRaffle(
        prizeId: String,
        shareText: String,
        shareLink: String,
        imageShareAssetUrl: String,
        videoShareAssetUrl: String,
        prizeName: String,
    ) {
        // The refresh is emitted before the share activity starts, so the view model is asked to
        // reload contest data while the share screen is open.
        intentSubject.onNext(Intent.RefreshContest)
        val intent = goatRouter.createBFShareIntent(
            activity!!,
            Content.Raffle(
                prizeId,
                shareText,
                shareLink,
                imageShareAssetUrl,
                videoShareAssetUrl
            ),
            prizeName

        )
        startActivity(intent)
    }

    private fun openWebPage() {
        val intent = goatRouter.createWebViewIntent(
            activity!!,
            getString(StringIds.WEB_PAGE_URL),
            getString(StringIds.WEB_PAGE_TITLE)
        )
        startActivity(intent)
    }

    private fun showMessageDialog(message: String?, title: String?, tag: String) {
        val dlg =
            MessageDialog.create(activity!!, message, title, tag = tag, dialogListener = this)
        // The dialog is pushed on this controller's router and reports button presses back to this
        // controller through dialogListener.
        router.pushWithFadeHandlers(dlg, false)
    }

    private fun openHelpPage() {
        val intent = goatRouter.createWebViewIntent(
            this.activity!!,
            getString(StringIds.HELP_PAGE_URL),
            getString(StringIds.HELP_PAGE_TITLE)
        )
        startActivity(intent)
    }

    private val usOnlyDisclaimerTextView: TextView
        get() = requireBinding().usOnlyDisclaimerTextView
    private val termsView: TextView
        get() = requireBinding().usOnlyAdditionalTerms
}
