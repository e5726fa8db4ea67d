/*
 * Custom layout for picking wanted sizes. It renders a view state into a product image, a name, a
 * size subtitle, an Epoxy-driven size list and a save button, and it turns user actions into
 * events. Row toggles arrive through the size-change callback and go into a relay, while save and
 * close come from click streams. getEvents merges these three sources into one stream.
 * onFinishInflate must run before rendering or subscribing, because both go through the binding it
 * sets.
 */
package com.zenvavex.goat.wants.add.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.size.conversion.extensions.firstLetterUpperCase
import com.zenvavex.goat.wants.add.presentation.AddWantsEvent
import com.zenvavex.goat.wants.add.presentation.AddWantsEvent.Close
import com.zenvavex.goat.wants.add.presentation.AddWantsEvent.UpdateWants
import com.zenvavex.goat.wants.add.presentation.AddWantsEvent.WantSwitched
import com.zenvavex.goat.wants.add.presentation.AddWantsViewState
import com.zenvavex.goat.wants.add.ui.databinding.AddWantsViewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.zenvavex.goat.wants.add.ui.epoxy.AddWantsEpoxyController
import com.zenvavex.goat.wants.add.ui.epoxy.SizeChangeListener
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class AddWantsView(context: Context,
                   attrs: AttributeSet?
) : ConstraintLayout(context, attrs), SizeChangeListener {
    /**
     * Assigned in onFinishInflate. Every view getter below reads it, so calling any of them
     * earlier throws.
     */
    private lateinit var binding: AddWantsViewBinding
    /**
     * Keeps the automatic scroll to the first wanted size to one time, on the first state that has
     * such a position.
     */
    private var hasScrolled = false

    private val eventsRelay: PublishRelay<AddWantsEvent> = PublishRelay.create()
    /**
     * Passes this view as the listener, so row toggles reach onSizeWantChanged.
     */
    private val epoxyController = AddWantsEpoxyController(this)

    private fun getAddWantsClose(): ImageView = binding.closeIcon
    private fun getAddWantsProductImageView(): ImageView = binding.titleIcon
    private fun getAddWantsProductNameTextView(): TextView =
        binding.titleText

    private fun getAddWantsRecyclerView(): EpoxyRecyclerView =
        binding.recyclerView

    private fun getAddWantsSaveButton(): Button = binding.submitButton
    private fun getAddWantsSizeIndicatorTextView(): TextView =
        binding.subtitleText

    override fun onSizeWantChanged(size: Float, isWant: Boolean) {
        eventsRelay.accept(WantSwitched(size, isWant))
    }

    fun renderViewState(viewState: AddWantsViewState) {
        Glide.with(context)
            .load(viewState.productTemplateImageUrl)
            .into(getAddWantsProductImageView())
        // In conversion mode the subtitle shows the product unit and gender and then the user's
        // converted unit and gender, with units upper-cased and genders capitalized. Any null part
        // is passed as a null format argument.
        if (viewState.showAsConversion) {
            getAddWantsSizeIndicatorTextView().text = context.getString(
                AddWantsStyleIds.addWantsStyle,
                viewState.productSizeUnit?.uppercase(),
                viewState.productGender?.let { it.firstLetterUpperCase() },
                viewState.userConvertedSizeUnit?.uppercase(),
                viewState.userSizeGender?.let { it.firstLetterUpperCase() }
            )
        } else {

            // Without conversion, only the product unit and gender are shown, both upper-cased.
            getAddWantsSizeIndicatorTextView().text = context.getString(
                AddWantsStyleIds.addWantsStyleAlt,
                viewState.productSizeUnit?.uppercase(),
                viewState.productGender?.uppercase()
            )
        }
        // The subtitle is hidden whenever the product gender is null, whichever text was set
        // above.
        getAddWantsSizeIndicatorTextView().visibility =
            if (viewState.productGender == null) View.GONE else View.VISIBLE
        getAddWantsProductNameTextView().text = viewState.productTemplateName
        // The controller keeps this state as currentData, which the save click reads later.
        epoxyController.setData(viewState)
        getAddWantsSaveButton().isEnabled = viewState.saveEnabled

        // A value of -1 means nothing is wanted, so no scroll happens. For example, position 4
        // scrolls row 4 to the top on the first such render, and later renders leave the list
        // where the user put it. The scroll only runs when the layout manager is a
        // LinearLayoutManager.
        if (!hasScrolled && viewState.firstIsWantedPosition != -1) {
            val smoothScroller = AddWantsSmoothScroller(context)
            smoothScroller.targetPosition = viewState.firstIsWantedPosition
            (getAddWantsRecyclerView().layoutManager as? LinearLayoutManager)?.startSmoothScroll(
                smoothScroller
            )
            hasScrolled = true
        }
    }

    /**
     * Each call creates new click streams, while the relay is shared, so toggles reach every
     * subscriber.
     */
    fun getEvents(): Observable<AddWantsEvent> {
        return Observable.merge(
            eventsRelay,
            getAddWantsSaveButton().clicks()
                .map {
                    // Sends the wants list from the last rendered state. The !! throws if save is
                    // clicked before any state was rendered or if that list is null.
                    UpdateWants(
                        epoxyController.currentData?.wantsList!!
                    )
                },
            getAddWantsClose().clicks()
                .map { Close }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AddWantsViewBinding.bind(this)
        // Attaches the Epoxy adapter and a divider decoration whose color comes from a resource.
        getAddWantsRecyclerView().setAdapter(epoxyController.adapter)
        getAddWantsRecyclerView().addItemDecoration(
            com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration(
                ContextCompat.getColor(
                    context, AddWantsDimenIds.addWantsDimen
                )
            )
        )
    }

    class AddWantsSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START puts the target row at the top of the list, not just anywhere on screen.
         */
        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
    }
}
