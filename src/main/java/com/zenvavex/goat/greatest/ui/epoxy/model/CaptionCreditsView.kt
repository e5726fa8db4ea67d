/*
 * Custom text view that joins a caption and credits into one text and shows or hides it. Callers
 * set caption and credits, then call updateContent. That call needs the binding created in
 * onFinishInflate, so it only works on a view inflated from XML.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvavex.goat.android.buildCaptionWithCredits
import com.zenvavex.goat.greatest.databinding.CaptionCreditsViewBinding

class CaptionCreditsView
  constructor(
      context: Context,
      attrs: AttributeSet?
  ) : AppCompatTextView(context, attrs) {

  private lateinit var binding: CaptionCreditsViewBinding

  var caption: CharSequence? = null
  var credits: CharSequence? = null

  fun updateContent() {
    val caption = caption?.toString() ?: ""
    val credits = credits?.toString() ?: ""
    val text = buildCaptionWithCredits(context, caption, credits)
    if (text.isNotEmpty()) {
      binding.captionCreditsView.visibility = VISIBLE
      binding.captionCreditsView.text = text
      // Uses the property, not the local copy, so a null or empty caption aligns the text to the
      // end.
      if (this.caption.isNullOrEmpty()) {
        binding.captionCreditsView.gravity = Gravity.END
      } else {
        binding.captionCreditsView.gravity = Gravity.START
      }
    } else {
      binding.captionCreditsView.visibility = GONE
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = CaptionCreditsViewBinding.bind(this)
  }
}
