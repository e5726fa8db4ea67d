/*
 * Shows one notification preference as a row with a translated title and a switch, and reports
 * taps upward. The caller sets notificationPreference and calls updateView to fill the row. A tap
 * on the row or on the switch passes that same preference, unchanged, to toggleListener. The
 * stored preference changes only when the caller assigns a new one.
 */
package com.nortevan.notifications.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.notifications.settings.databinding.NotificationSettingsItemBinding
import com.nortevan.user.NotificationPreference
import com.nortevan.user.NotificationType

class NotificationSettingsItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Set in onFinishInflate; title and toggleSwitch read through it, so touching them before
     * inflation finishes throws.
     */
    private lateinit var binding: NotificationSettingsItemBinding
    /**
     * Must be assigned before updateView or a click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationPreference: NotificationPreference
    var toggleListener: ((NotificationPreference) -> Unit)? = null

    fun updateView() {
        val type = notificationPreference.type
        val description = notificationPreference.description
        val isEnabled = notificationPreference.isEnabled
        // A null type gives an empty title; the when has no else, so each NotificationType value
        // needs a branch for this to compile.
        title.text = if (type != null) {
            val stringRes = when (type) {
                NotificationType.SNEAKER_SIZE_AVAILABLE -> R.string.sneakerSizeAvailable
                NotificationType.SNEAKER_SOLD -> R.string.sneakerSold
                NotificationType.SHIPPED_FOR_VERIFICATION -> R.string.shippedForVerification
                NotificationType.SNEAKER_SHIPPED -> R.string.sneakerShipped
                NotificationType.SOMEONE_UPVOTED_YOUR_POST -> R.string.someoneUpvotedYourPost
                NotificationType.SOMEONE_COMMENTED_ON_POST -> R.string.someoneCommentedOnPost
                NotificationType.SELLER_STATUS -> R.string.sellerStatus
                NotificationType.FUNDS_AVAILABLE -> R.string.fundsAvailable
                NotificationType.SELLING_UPDATE -> R.string.sellingUpdate
                NotificationType.OFFER_UPDATE -> R.string.offerUpdate
            }
            resources.getString(stringRes)
        } else {
            ""
        }
        toggleSwitch.isChecked = isEnabled
    }

    internal val title: TextView
        get() = binding.notificationsSettingsItemTitle

    internal val toggleSwitch: Switch
        get() = binding.notificationsSettingsItemSwitch

    override fun onClick(v: View) {
        toggleListener?.invoke(notificationPreference)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NotificationSettingsItemBinding.bind(this)
        // Clears any checked-change listener, so toggles are reported only through the click path
        // below, once per tap.
        toggleSwitch.setOnCheckedChangeListener(null)
        toggleSwitch.setOnClickListener(this)
        setOnClickListener(this)
    }
}
