/*
 * Layout root that shows a message with one clickable range and two buttons, and reports taps to
 * an optional listener. binding is set in onFinishInflate, so setMessageWithLink only works after
 * inflation.
 */
package com.zenvavex.goat.dialog.notifyduties

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.dialog.databinding.NotifyDutiesDialogBinding

class NotifyDutiesDialogView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

  private lateinit var binding: NotifyDutiesDialogBinding
  var listener: NotifyDutiesDialogListener? = null

  /**
   * endIndex is exclusive: for "Read the terms" with 9 and 14, only "terms" is clickable. Indices
   * outside the message make setSpan throw IndexOutOfBoundsException.
   */
  fun setMessageWithLink(message: String, url: String, startIndex: Int, endIndex: Int) {
    SpannableString(message).apply {
      // Tapping the linked range hands the url to the listener
      val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
          listener?.openUrl(url)
        }
      }
      setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      binding.bodyText.text = this
    }
    // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
    binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Clicks from any other view are ignored, and nothing happens while listener is null.
   */
  override fun onClick(view: View) {
    when (view) {
      binding.declineButton -> listener?.onDecline()
      binding.acceptButton -> listener?.onAgree()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = NotifyDutiesDialogBinding.bind(this)
    binding.declineButton.setOnClickListener(this)
    binding.acceptButton.setOnClickListener(this)
  }
}
