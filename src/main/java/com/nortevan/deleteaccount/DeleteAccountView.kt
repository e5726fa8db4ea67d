/*
 * Custom layout for the delete-account screen that turns taps into DeleteAccountEvent values. A
 * clickable span inside the title text emits ContactUsClicked through a buffered shared flow, and
 * the confirm button's clicks become ConfirmClicked. Both are merged into one shared flow that the
 * controller collects. The binding is created in onFinishInflate, so events must not be read
 * before inflation finishes.
 */
package com.nortevan.deleteaccount

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.deleteaccount.databinding.DeleteAccountViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.utils.android.text.setSpanWithLink
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class DeleteAccountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ViewRenderer<DeleteAccountState, DeleteAccountEvent> {

    private lateinit var binding: DeleteAccountViewBinding

    /**
     * tryEmit never suspends. The single extra slot lets a tap through while a collector is still
     * busy, and with no collector the tap is dropped.
     */
    private val eventChannel = MutableSharedFlow<DeleteAccountEvent>(extraBufferCapacity = 1)

    internal val contactUsClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            eventChannel.tryEmit(DeleteAccountEvent.ContactUsClicked)
        }
    }

    // Built once, on first access, from the link clicks and the confirm button clicks.
    private val sharedEvents: SharedFlow<DeleteAccountEvent> by lazy {
        val confirmClickFlow = binding.deleteAccountConfirmButton.clicks()
            .map { DeleteAccountEvent.ConfirmClicked }
        // Sharing means one click listener serves every collector. Lazily starts it at the first
        // subscriber and it then keeps running, and earlier taps are not replayed.
        merge(eventChannel.asSharedFlow(), confirmClickFlow)
            .shareIn(MainScope(), SharingStarted.Lazily)
    }

    override val events: SharedFlow<DeleteAccountEvent>
        get() = sharedEvents

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DeleteAccountViewBinding.bind(this)
        setupContactUsText()
    }

    override fun render(state: DeleteAccountState) {
        // no-op
    }

    private fun setupContactUsText() {
        val linkPart: String = resources.getString(R.string.contact_us)
        val contactUsText = resources.getString(
            R.string.deleteAccountContactUs,
            linkPart
        )
        val contactUsSpanBuilder = SpannableStringBuilder(contactUsText)
        contactUsSpanBuilder.setSpanWithLink(
            linkPart,
            contactUsClickSpan
        )
        // A ClickableSpan only receives taps when the text view uses LinkMovementMethod.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.text = contactUsSpanBuilder
    }
}
