/*
 * Renders the accept-terms state as a description sentence whose trailing accept phrase is a
 * tappable link, and exposes user actions as one shared event flow. The binding is set in
 * onFinishInflate, so render and the first read of events must come after inflation. The events
 * flow merges terms-button clicks, each mapped to AcceptTermsAndConditionsClicked, with anything
 * pushed into _events, which is internal so other code in the module can emit into it.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.AcceptTermsViewBinding
import com.nortevan.blackfriday.terms.AcceptTermsEvent
import com.nortevan.blackfriday.terms.AcceptTermsState
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import timber.log.Timber

class AcceptTermsView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<AcceptTermsState, AcceptTermsEvent> {

    private lateinit var binding: AcceptTermsViewBinding

    // With no replay, events emitted while nothing is subscribed are lost; the one extra slot lets
    // tryEmit hold a single event for a busy subscriber without suspending.
    internal val _events = MutableSharedFlow<AcceptTermsEvent>(extraBufferCapacity = 1)
    // Reading this before onFinishInflate throws because binding is still unset; the first read builds
    // the merged flow, shared in one MainScope, and later reads return it.
    override val events: SharedFlow<AcceptTermsEvent> by lazy {
            merge(
                binding.preContestTermsAndConditionsButton.clicks().map { AcceptTermsEvent.AcceptTermsAndConditionsClicked },
                _events.asSharedFlow()
            ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AcceptTermsViewBinding.bind(this)
    }

    override fun render(state: AcceptTermsState) {
        Timber.d("BF AcceptTermsView state=$state")
        val acceptString = context.getString(R.string.pre_contest_terms_and_conditions)
        val linkedText =
            SpannableString(context.getString(R.string.pre_contest_terms_and_conditions_description, acceptString))
        val index = linkedText.length
        // The span covers the last acceptString.length characters, so the phrase is linked only if
        // the format puts it at the end; e.g. a 50-character text and a 12-character phrase give
        // the range 38 to 50.
        linkedText.setSpan(
            AcceptTermsClickableSpan(this@AcceptTermsView, ContextCompat.getColor(context, R.color.goat_white)),
            index - acceptString.length,
            index,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.preContestTermsAndConditions.apply {
            text = linkedText
            // Without LinkMovementMethod the TextView does not pass taps on to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
