/*
 * Android view that shows a web page in a dialog layout. render loads the state's URL into the
 * WebView, which runs with JavaScript enabled. Taps on the title or on the dialog root both emit a
 * close event on events. The binding is set in onFinishInflate, so render needs the view to be
 * inflated first.
 */
package com.nortevan.vebview.dialog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.webview.dialog.presenetation.DialogEvent
import com.nortevan.webview.dialog.presenetation.DialogState
import com.nortevan.webview.dialog.ui.databinding.WebViewDialogBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ViewRenderer<DialogState, DialogEvent> {
    private lateinit var binding: WebViewDialogBinding

    /**
     * One extra buffer slot lets tryEmit from the click handlers succeed without suspending; a tap
     * that arrives while that slot is still full is dropped.
     */
    private val eventFlow = MutableSharedFlow<DialogEvent>(
        extraBufferCapacity = 1,
    )

    override val events: SharedFlow<DialogEvent> = eventFlow.asSharedFlow()

    private fun emitCloseEvent() {
        eventFlow.tryEmit(DialogEvent.CloseEvent)
    }

    private fun onBackClick(view: View) {
        emitCloseEvent()
    }

    private fun onCloseClick(view: View) {
        emitCloseEvent()
    }

    override fun render(state: DialogState) {
        binding.webView.loadUrl(state.url)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = WebViewDialogBinding.bind(this)
        with(binding.webView) {
            settings.javaScriptEnabled = true
        }

        binding.titleText.setOnClickListener(this::onBackClick)
        binding.dialogRoot.setOnClickListener(this::onCloseClick)
    }
}
