/*
 * Root view for both sell layouts. It binds its children when inflation finishes and exposes the
 * container, title, description, subtitle and button through getters. Each getter throws if read
 * before onFinishInflate has run.
 */
package com.nortevan.alias.sell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.alias.sell.ui.databinding.AliasSellBinding

class AliasSellView(
  context: Context,
  attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

  private lateinit var binding: AliasSellBinding

  val logInContainer: View
    get() = binding.container

  val aliasByGoatTextView: TextView
    get() = binding.title

  val aliasSellDescription: TextView
    get() = binding.description

  val aliasSellDisclaimer: TextView
    get() = binding.subtitle

  val aliasSellOpenButton: Button
    get() = binding.actionButton

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = AliasSellBinding.bind(this)
  }
}
