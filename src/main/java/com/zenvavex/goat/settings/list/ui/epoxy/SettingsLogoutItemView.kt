/*
 * Logout row view for Epoxy whose only prop is a click callback, and its saved view state is kept
 * across recycling.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SettingsLogoutItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @CallbackProp
    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
