package com.zenvavex.goat.currency.ui.prompt

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.currency.LayoutIds
import com.zenvavex.goat.currency.databinding.CurrencyFormBinding

/** Currency prompt that forwards its two clicks to a [CurrencyPromptListener]. */
class CurrencyPromptController(args: Bundle) : BaseLceController(args) {
  @LayoutRes private val promptLayoutRes = LayoutIds.currencyPrompt

  private lateinit var binding: CurrencyFormBinding
  private lateinit var listener: CurrencyPromptListener

  /**
   * Only this constructor sets the listener. With the Bundle constructor, a click throws
   * UninitializedPropertyAccessException.
   */
  constructor(listener: CurrencyPromptListener) : this(Bundle()) {
    this.listener = listener
  }

  @get:LayoutRes override val layoutRes: Int get() = promptLayoutRes

  override fun onViewCreated(view: View) {
    // Bound again on every onViewCreated, so the click handlers always target the current view.
    binding = CurrencyFormBinding.bind(view)
    // The submit button reports a cancel and the subtitle reports a confirm.
    binding.submitButton.setOnClickListener { handleCancelClick(it) }
    binding.subtitleView.setOnClickListener { handleConfirmClick(it) }
  }

  /** Called when the subtitle view is clicked */
  private fun handleConfirmClick(view: View) {
    listener.onConfirmClick()
  }

  /** Called when the submit button is clicked */
  private fun handleCancelClick(view: View) {
    listener.onCancelClick()
  }
}
