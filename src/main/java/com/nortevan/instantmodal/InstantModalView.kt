/*
 * FrameLayout that shows the modal's fee copy and reports taps as Dismiss events. onFinishInflate
 * binds the layout and sets this view as click listener on the modal root and the action button.
 * render switches between the default title and the fetched message. Clicks go into a shared flow
 * that the controller collects through events.
 */
package com.nortevan.instantmodal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.instantmodal.databinding.InstantModalBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InstantModalView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ViewRenderer<InstantModalState, InstantModalEvent>,
    View.OnClickListener {

    /**
     * Assigned in onFinishInflate; the view getters below throw if used before inflation finishes.
     */
    private lateinit var binding: InstantModalBinding

    private val dismissButton: Button
        get() = binding.actionButton

    private val processingFeeDefaultMsg: TextView
        get() = binding.titleText

    private val processingFeeInfoTextView: TextView
        get() = binding.messageText

    private val modalRoot: InstantModalView
        get() = binding.modalView


    /**
     * With no collector, tryEmit drops the event. With a collector, one event can wait in the
     * buffer, and a further tap while it is full is dropped instead of suspending.
     */
    private val eventsSource = MutableSharedFlow<InstantModalEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<InstantModalEvent> = eventsSource.asSharedFlow()

    override fun render(state: InstantModalState) {
        // Null or "" shows the default title and hides the message; "Fee 5%" hides the title and
        // shows the message text.
        val hideCopy = state.instantModalMessage.isNullOrEmpty()
        processingFeeDefaultMsg.isVisible = hideCopy
        processingFeeInfoTextView.isVisible = hideCopy.not()
        processingFeeInfoTextView.text = state.instantModalMessage
    }

    override fun onClick(v: View?) {
        eventsSource.tryEmit(InstantModalEvent.Dismiss)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InstantModalBinding.bind(this)
        // A tap anywhere on the modal root dismisses, as well as the button.
        modalRoot.setOnClickListener(this)
        dismissButton.setOnClickListener(this)
    }
}
