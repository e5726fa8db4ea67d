/*
 * Row showing an event description and a formatted ticket count, with an optional ways-to-earn
 * control whose clicks are forwarded to a TicketHistoryListener.
 */
package com.nortevan.blackfriday.profile.tickets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.blackfriday.profile.R
import com.nortevan.blackfriday.profile.databinding.TicketEventViewBinding

class TicketEventView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet),
  View.OnClickListener {

  var ticketHistoryListener: TicketHistoryListener? = null

  private lateinit var binding: TicketEventViewBinding

  lateinit var description: String
  var count: String? = null
  var isWaysToEarnVisible: Boolean? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = TicketEventViewBinding.bind(this)
    binding.waysToEarn.setOnClickListener(this)
  }

  /**
   * Must run after inflation and after description is set; a null isWaysToEarnVisible hides the
   * control just like false.
   */
  fun initialize() = with(binding) {
      eventName.setText(description)
      eventTicketCount.setText(context.getString(R.string.tickets_history_count, count))
      waysToEarn.visibility = if (isWaysToEarnVisible == true) VISIBLE else GONE
  }

  /**
   * Only the ways-to-earn view was given this listener; with no TicketHistoryListener set, clicks
   * do nothing.
   */
  override fun onClick(v: View) {
    if (v == binding.waysToEarn) {
      ticketHistoryListener?.onWaysToEarnClicked()
    }
  }
}
