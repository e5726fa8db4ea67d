/*
 * Section header row that shows a title and an optional count; callers set title and count, then
 * call initialize to copy them into the inflated views.
 */
package com.nortevan.blackfriday.profile.tickets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.blackfriday.profile.databinding.TicketEventHeaderViewBinding

class TicketEventHeaderView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

  private lateinit var binding: TicketEventHeaderViewBinding

  lateinit var title: String
  var count: Int? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = TicketEventHeaderViewBinding.bind(this)
  }

  /**
   * Requires inflation first and title set, else lateinit access throws; a null count hides the
   * count view with empty text.
   */
  fun initialize() {
    with(binding) {
      this@TicketEventHeaderView.title.let { title.setText(it) }
      count.apply {
        visibility = if (this@TicketEventHeaderView.count == null) {
          GONE
        } else {
          VISIBLE
        }
        setText((this@TicketEventHeaderView.count ?: "").toString())
      }
    }
  }
}
