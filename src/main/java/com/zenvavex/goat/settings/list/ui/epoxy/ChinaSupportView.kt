/*
 * Support section row with two underlined text links, email and WeChat, that report taps to an
 * optional SupportViewListener. Both links come from a view binding created in onFinishInflate, so
 * the private link getters are usable only after inflation completes. One onClick handler serves
 * both links and picks the callback by comparing the clicked view with each link.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvavex.goat.settings.list.ui.databinding.SettingsListItemBinding

internal class ChinaSupportView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: SettingsListItemBinding

    interface SupportViewListener {
        fun onWechatSupportClicked()
        fun onEmailSupportClicked()
    }

    /**
     * With no listener set, taps on either link are ignored.
     */
    private var listener: SupportViewListener? = null

    fun getSupportTextClickListener(): SupportViewListener? {
        return listener
    }

    fun setSupportTextClickListener(listener: SupportViewListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // Compares against the current binding's views; a view matching neither link does nothing.
        if (v == emailSupport) {
            listener?.onEmailSupportClicked()
        } else if (v == wechatSupport) {
            listener?.onWechatSupportClicked()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SettingsListItemBinding.bind(this)

        emailSupport.setOnClickListener(this)
        wechatSupport.setOnClickListener(this)

        // OR keeps the existing paint flags and only adds the underline.
        emailSupport.paintFlags = emailSupport.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        wechatSupport.paintFlags = wechatSupport.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private val emailSupport: TextView
        get() = binding.settingsEmailSupport

    private val wechatSupport: TextView
        get() = binding.settingsWechatSupport
}
