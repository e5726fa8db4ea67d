/*
 * Epoxy section header that shows one title in a text view found by id; the controller sets it
 * from a header resource id.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.settings.list.ui.SettingsViewIds

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SettingsTitleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val headerTextView: TextView by bindView(SettingsViewIds.headerText)

    /**
     * Sets the text on every bind, so a recycled header never keeps an earlier title.
     */
    fun setHeader(title: CharSequence) = with(headerTextView) {
        text = title
    }
}
