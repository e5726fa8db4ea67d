/*
 * A brand item whose brand setter looks up the brand's icon and localized name, showing the icon
 * above the label and the name uppercased in the first configured locale. A click reports BRAND
 * with the stored position to the optional listener.
 */
package com.nortevan.size.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SizePreferenceBrandItem(context: Context, attrs: AttributeSet?) : SizePreferenceBaseItem(context, attrs) {
    var brand: String = ""
        set(value) {
            field = value
            setCompoundDrawablesWithIntrinsicBounds(null, BrandResources.getIcon(context, value), null, null)
            text = BrandResources.getLocalizedName(context, value).uppercase(resources.configuration.locales[0])
        }

    var clickListener: ((SizePreferenceType, Int) -> Unit)? = null
    /**
     * Starts at -1, and a click forwards whatever value is stored.
     */
    var position: Int = -1

    override fun onClick(v: View) {
        clickListener?.invoke(SizePreferenceType.BRAND, position)
    }
}
