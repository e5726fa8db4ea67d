/*
 * Wraps an inflated footer layout whose two support text views are bound once inflation finishes,
 * underlined, and given this view as their click handler. Each tap is then forwarded to
 * supportTextClickListener as onEmailClick or onWechatClick.
 */
package com.nortevan.settings

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevan.settings.databinding.SettingsFooterBinding

class ChinaSupportView
  constructor(
    context: Context,
    attrs: AttributeSet?,
  ) : LinearLayout(context, attrs), View.OnClickListener {
    // Assigned only in onFinishInflate, so reading either view getter before inflation finishes
    // throws.
    private lateinit var binding: SettingsFooterBinding
    private val emailSupport: TextView
      get() = binding.settingsEmailSupport

    private val wechatSupport: TextView
      get() = binding.settingsWechatSupport

    override fun onClick(v: View?) {
      // Views are matched by equality, so a click from any other view does nothing.
      when (v) {
        emailSupport -> {
          supportTextClickListener?.onEmailClick()
        }

        wechatSupport -> {
          supportTextClickListener?.onWechatClick()
        }
      }
    }

    override fun onFinishInflate() {
      super.onFinishInflate()
      binding = SettingsFooterBinding.bind(this)
      binding.apply {
        emailSupport.setOnClickListener(this@ChinaSupportView)
        wechatSupport.setOnClickListener(this@ChinaSupportView)

        // OR adds the underline while keeping any paint flags already set.
        emailSupport.paintFlags = emailSupport.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        wechatSupport.paintFlags = wechatSupport.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      }
    }

    // Null by default, in which case taps are ignored.
    var supportTextClickListener: SupportClickListener? = null

    interface SupportClickListener {
      fun onEmailClick()

      fun onWechatClick()
    }
  }
