/*
 * Text view used as a section header. Epoxy's model exposes titleRes, which resolves the string
 * resource and shows it as the title.
 */
package com.zenvavex.goat.shoppabledialog.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.ModelProp

class ShoppableListHeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @ModelProp
    fun setTitleRes(@StringRes sectionTitle: Int) {
        text = context.getString(sectionTitle)
    }
}
