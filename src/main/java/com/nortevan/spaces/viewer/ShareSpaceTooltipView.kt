/*
 * A tooltip layout that fades in after a delay once a non-null title is set. fadeOut hides it
 * again, and a tap on the close button is forwarded to onCloseClickListener.
 */
package com.nortevan.spaces.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.nortevan.spaces.viewer.ui.databinding.ViewerItemBinding

class ShareSpaceTooltipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = ViewerItemBinding.inflate(LayoutInflater.from(context), this)

  val triangle = binding.iconImage
  private val closeButton = binding.avatarImage

  var onCloseClickListener: (() -> Unit)? = null
  var title : CharSequence?
    get() = binding.titleText.text
    set(text) {

      // A null title is ignored, so the old text stays and no fade starts.
      if (text != null) {
        binding.titleText.text = text
        fadeIn()
      }
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    alpha = 0f
    closeButton.setOnClickListener(::onCloseClick)
  }

  private fun fadeIn() {
    // Alpha is reset first so the fade, delayed by 1500 ms, always starts from fully transparent.
    alpha = 0f
    animate().alpha(1f).setStartDelay(1500).start()
  }

  fun fadeOut() {
    animate().alpha(0f).setStartDelay(0).start()
  }

  private fun onCloseClick(view: View) {
    onCloseClickListener?.invoke()
  }

  companion object

}
