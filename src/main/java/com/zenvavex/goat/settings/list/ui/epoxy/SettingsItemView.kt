/*
 * Epoxy row that shows a settings item's title and subtitle and forwards taps. bind maps the
 * item's tag to a string resource for the title, picks the subtitle, and then adjusts the
 * subtitle's layout params depending on whether any text is left. Because Epoxy recycles the view,
 * bind must set every field it touches on each call, including restoring the inflated layout
 * params. Two click props exist, and whichever of them runs last owns the view's click listener.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.settings.list.presentation.model.SettingsItem
import com.zenvavex.goat.settings.list.ui.SettingsItemIds
import com.zenvavex.goat.settings.list.ui.SettingsViewIds

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SettingsItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Holds the item from the last bind, which bindClickListener reads when a tap happens.
     */
    private lateinit var settingsItem: SettingsItem
    private val settingsTitle: TextView by bindView(SettingsViewIds.settingsTitle)
    private val settingsSubtitle: TextView by bindView(SettingsViewIds.settingsSubtitle)
    /**
     * Lazy so the params are read once, the first time they are needed, and kept as the inflated
     * originals for later restores.
     */
    private val subtitleLayoutParams: ViewGroup.LayoutParams by lazy { settingsSubtitle.layoutParams }

    fun bind(settingsItem: SettingsItem) = with(settingsItem) {
        this@SettingsItemView.settingsItem = settingsItem
        // Both return-address tags share one title; any tag not listed gives null, which leaves
        // the title empty.
        val itemString = when (tag) {
            "SECTION_CHANGE_CURRENCY" -> SettingsItemIds.changeCurrency
            "SECTION_SHOPPING_REGION" -> SettingsItemIds.shoppingRegion
            "SECTION_CHANGE_SIZE" -> SettingsItemIds.changeSize
            "SECTION_CHANGE_PAYMENT_OPTIONS" -> SettingsItemIds.changePaymentOptions
            "SECTION_CHANGE_SHIPPING_ADDRESS" -> SettingsItemIds.changeShippingAddress
            "SECTION_CREDITS" -> SettingsItemIds.credits
            "SECTION_PROFILE" -> SettingsItemIds.profile
            "SECTION_PROMO_CODE" -> SettingsItemIds.promoCode
            "SECTION_PRIVACY_SETTINGS" -> SettingsItemIds.privacySettings
            "SECTION_DO_NOT_SELL_MY_INFO" -> SettingsItemIds.doNotSellMyInfo
            "SECTION_RETURN_ADDRESS" -> SettingsItemIds.returnAddress
            "SECTION_RETURN_ADDRESS_LINKED_TO_ALIAS" -> SettingsItemIds.returnAddress
            "SECTION_PUSH" -> SettingsItemIds.push
            "SECTION_FEEDBACK" -> SettingsItemIds.feedback
            "SECTION_TERMS" -> SettingsItemIds.terms
            "SECTION_PRIVACY_POLICY" -> SettingsItemIds.privacyPolicy
            else -> null
        }
        settingsTitle.text = itemString?.let { context.getString(it) }
        // The alias variant always shows a fixed subtitle from resources and ignores the item's
        // own subtitle.
        if (tag == "SECTION_RETURN_ADDRESS_LINKED_TO_ALIAS") {
            settingsSubtitle.text = context.getString(SettingsItemIds.returnAddressLinkedToAlias)
        } else {
            settingsSubtitle.text = settingsItem.subtitle
        }
        // Read before the params can be replaced, so on the first bind the lazy value holds the
        // inflated params and not the wrap-content ones.
        val originalSubtitleParams = subtitleLayoutParams
        // Null, empty and whitespace-only text all count as blank here.
        if (settingsSubtitle.text.isNullOrBlank()) {
            // An empty subtitle only wraps its content and takes no weight
            val subtitleTextParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            )
            settingsSubtitle.layoutParams = subtitleTextParams
        } else {
            // Restoring is needed because a recycled view may still carry the zero-weight params
            // from an earlier item without a subtitle.
            settingsSubtitle.layoutParams = originalSubtitleParams
        }
    }

    @CallbackProp
    fun setClickListener(listener: View.OnClickListener?) {
        // Epoxy may pass null, which removes the click listener.
        setOnClickListener(listener)
    }

    @ModelProp
    fun bindClickListener(listener: SettingItemListener?) {
        // Uses whatever item was last bound, so the tap reports the row currently shown.
        setOnClickListener { listener?.settingItemClicked(settingsItem) }
    }
}
