/*
 * A screen view that merges toolbar back clicks, activate-button clicks and adapter-raised events
 * into one event flow. It renders each state as a header row followed by one row per promo code.
 * The view is also the adapter's event callback, and it forwards those events through a channel.
 * The binding is created in onFinishInflate, so the binding-backed properties, render and
 * observeEvents only work after inflation.
 */
package com.nortevan.promocode

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.presentation.ScreenView
import com.nortevan.promocode.databinding.PromoCodesBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.appcompat.navigationClicks

class PromoCodesView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ScreenView<PromoCodeViewState>, (PromoCodesEvent) -> Unit {

    private lateinit var binding: PromoCodesBinding

    /**
     * Passing this makes the adapter report row events through invoke.
     */
    private val adapter = PromoCodesAdapter(ItemDiffer.create(), this)

    internal val toolbar: Toolbar get() = binding.promoCodesToolbar

    private val activateButton: Button get() = binding.promoCodesActivateButton

    private val editText: EditText get() = binding.promoCodesInputCodeEditText

    private val recycler: RecyclerView get() = binding.promoCodesRecyclerView

    /**
     * Channel() with no capacity is a rendezvous channel, so it holds no buffered events.
     */
    private val eventChannel = Channel<PromoCodesEvent>()

    fun sendEvent(event: PromoCodesEvent) {
        // trySend never suspends. With a rendezvous channel, an event is only delivered if a
        // collector is waiting, and the send result is ignored.
        eventChannel.trySend(event)
    }

    override fun invoke(event: PromoCodesEvent) {
        sendEvent(event)
    }

    /**
     * The click flows only register listeners while this merged flow is being collected.
     */
    override fun observeEvents(): Flow<PromoCodesEvent> = merge(
        toolbar.navigationClicks()
            .onEach { hideKeyboard() }
            .map { PromoCodesEvent.NavigateBack },
        activateButton.clicks()
            .map { PromoCodesEvent.ActivatePromoCode(editText.text.toString()) },
        eventChannel.receiveAsFlow()
    )

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun render(state: PromoCodeViewState) {
        adapter.submitList(buildItems(state))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every binding-backed getter throws until this assignment runs.
        binding = PromoCodesBinding.bind(this)
        // Appending keeps any filters already set, such as a length limit from XML.
        editText.filters = editText.filters + arrayOf(InputFilter.AllCaps())
        recycler.adapter = adapter
        recycler.addItemDecoration(ItemSpacingDecoration())
    }

    // A header row followed by one row per promo code
    private fun buildItems(state: PromoCodeViewState): List<PromoCodesListItem> {
        return buildList {
            add(PromoCodesListItem.Header(state.count))
            addAll(state.details.map { PromoCodesListItem.Item(it) })
        }
    }

    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 0 is the header and position 1 is the first code, so spacing starts above
            // the second code. A view without an adapter position returns -1 and gets no offset.
            if (parent.getChildAdapterPosition(view) > 1) {
                outRect.top = parent.resources.getDimensionPixelSize(R.dimen.promo_codes_item_spacing)
            }
        }
    }
}
