/*
 * Shows a panel where the user picks which sizes of one product they own, and turns taps into a
 * stream of OwnsAction values. Each call to render fills the header (image, name, size label) from
 * an AddOwnsViewState, hands the whole state to the Epoxy controller, enables or disables Save,
 * and scrolls once to the first owned size. Size taps reach this view through the OwnsSizeListener
 * callbacks and go into a relay, which getEvents merges with the close and save clicks. Every view
 * is read through the binding, so nothing here may run before onFinishInflate.
 */
package com.zenvavex.goat.owns.add.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.owns.add.epoxy.AddOwnsEpoxyController
import com.zenvavex.goat.owns.add.epoxy.OwnsSizeListener
import com.zenvavex.goat.owns.add.presentation.AddOwnsViewState
import com.zenvavex.goat.owns.add.presentation.OwnsAction
import com.zenvavex.goat.owns.add.ui.databinding.AddOwnsViewBinding
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.size.conversion.extensions.firstLetterUpperCase
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class AddOwnsView(
    context: Context,
    attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    OwnsSizeListener {

    /**
     * Set in onFinishInflate; reading any getter below earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AddOwnsViewBinding
    private val addOwnsClose: ImageView
        get() = binding.rightIcon
    private val addOwnsProductImageView: ImageView
        get() = binding.leftIcon
    private val addOwnsProductNameTextView: TextView
        get() = binding.titleText
    private val addOwnsRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView
    private val addOwnsSaveButton: Button
        get() = binding.doneButton
    private val addOwnsSizeIndicatorTextView: TextView
        get() = binding.subtitleText

    /**
     * A publish relay only passes on actions sent after a subscriber joins, and it never completes
     * or errors.
     */
    private val eventsRelay: com.jakewharton.rxrelay2.PublishRelay<OwnsAction> = com.jakewharton.rxrelay2.PublishRelay.create()

    /**
     * The view passes itself as the listener, so size taps in the list come back through
     * onIncrementClicked and onDecrementClicked.
     */
    private val epoxyController = AddOwnsEpoxyController(context, this)

    override fun onIncrementClicked(size: Float) {
        eventsRelay.accept(OwnsAction.IncrementOwn(size))
    }

    override fun onDecrementClicked(size: Float) {
        eventsRelay.accept(OwnsAction.DecrementOwn(size))
    }

    /**
     * Becomes true after the first scroll, so later renders keep the user's scroll position.
     */
    private var didScroll: Boolean = false

    fun render(viewState: AddOwnsViewState) {
        Glide.with(context)
            .load(viewState.productTemplateImageUrl)
            .into(addOwnsProductImageView)

        // The conversion label takes four format arguments and the plain one takes one; "us"
        // always becomes "US".
        if (viewState.showAsConversion) {
            val sizeIndicator = context.getString(
                AddOwnsStrings.sizeIndicatorFull,
                "us".uppercase(),
                viewState.productGender?.uppercase(),
                viewState.userConvertedSizeUnit?.uppercase(),
                viewState.userSizeGender?.firstLetterUpperCase()?.uppercase()
            )

            addOwnsSizeIndicatorTextView.text = sizeIndicator
        } else {
            val sizeIndicator =
                context.getString(AddOwnsStrings.sizeIndicator, viewState.productGender?.uppercase())

            addOwnsSizeIndicatorTextView.text = sizeIndicator
        }

        // The label text is set in both branches, but it is hidden whenever the product has no
        // gender.
        addOwnsSizeIndicatorTextView.visibility = if (viewState.productGender != null) View.VISIBLE else View.GONE

        addOwnsProductNameTextView.text = viewState.productTemplateName

        epoxyController.setData(viewState)

        addOwnsSaveButton.isEnabled = viewState.saveEnabled

        // Scroll to first owned size on first render
        if (!didScroll) {
            // -1 means no size is owned; returning here leaves didScroll false, so a later state
            // with an owned size still scrolls.
            if (viewState.firstIsOwnPosition == -1) return
            val scroller = TopSnapScroller(context)
            scroller.targetPosition = viewState.firstIsOwnPosition
            (addOwnsRecyclerView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(scroller)
            didScroll = true
        }
    }

    /**
     * Must be called after inflation, because it reads the close and save buttons.
     */
    fun getEvents(): Observable<OwnsAction> =
        Observable.merge(
            eventsRelay,
            addOwnsClose.clicks().map { OwnsAction.NoChange },
            addOwnsSaveButton.clicks().map {
                // Save reads both lists from the controller's current data; either is null if the
                // controller has no data yet.
                OwnsAction.UpdateOwns(
                    epoxyController.currentData?.initialOwnsList,
                    epoxyController.currentData?.ownsList) }
        )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds to children that are already inflated, which must happen before the adapter and
        // decoration below use the getters.
        binding = AddOwnsViewBinding.bind(this)

        addOwnsRecyclerView.adapter = epoxyController.adapter

        addOwnsRecyclerView.addItemDecoration(
            DividerItemDecoration(ContextCompat.getColor(context,
                AddOwnsColors.color3
            ))
        )
    }
}
