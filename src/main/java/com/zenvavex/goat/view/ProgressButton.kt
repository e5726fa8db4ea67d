package com.zenvavex.goat.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.commons.GoatAttributes
import com.zenvavex.goat.commons.IdResources
import com.zenvavex.goat.commons.LayoutResources
import com.zenvavex.goat.commons.StringIds
import com.zenvavex.goat.commons.StyleIds
import com.zenvavex.goat.kotterknife.bindView

/**
 * A button that displays its title or, while loading, a progress bar.
 *
 * To show the progress bar, call [setLoading].
 */
open class ProgressButton(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var goatEnabled = false
    private var title: String?
    private var titleSize: Float
    private var titleColor: ColorStateList?

    @StyleRes
    private var titleAppearance: Int

    private var backgroundDrawable: Drawable?
    internal val txtTitle: TextView by bindView(IdResources.txtTitle)
    internal val progressBar: ProgressBar by bindView(IdResources.progressBar)

    /**
     * Only stores the flag; unlike setProgressEnabled it neither refreshes drawable state nor
     * changes isEnabled.
     */
    protected fun setGoatEnabled(goatEnabled: Boolean) {
        this.goatEnabled = goatEnabled
    }

    /**
     * Sets whether the button is enabled and refreshes its drawable state accordingly.
     *
     * @param isGoatEnabled
     * whether the button is enabled
     */
    open fun setProgressEnabled(isGoatEnabled: Boolean) {
        // Must be set before refreshDrawableState, which rebuilds the state from this flag in
        // onCreateDrawableState.
        goatEnabled = isGoatEnabled
        refreshDrawableState()
        isEnabled = isGoatEnabled
        invalidate()
    }

    /**
     * Sets the loading state of the button.
     *
     * @param isLoading true if the button should show the loading spinner, false otherwise.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            txtTitle.visibility = GONE
            progressBar.visibility = VISIBLE
        } else {
            txtTitle.visibility = VISIBLE
            progressBar.visibility = GONE
        }
        invalidate() // Redraw the button with the new state
    }

    private fun inflateLayout() {

        // Passing this as the parent attaches the inflated views as children of this layout, so
        // txtTitle and progressBar exist only after this call.
        View.inflate(context, LayoutResources.progressButton, this)
        txtTitle.text = title
        // An explicit titleColor wins; the text appearance is applied only when no color attribute
        // was given.
        if (titleColor != null) {
            txtTitle.setTextColor(titleColor)
        } else {
            TextViewCompat.setTextAppearance(txtTitle, titleAppearance)
        }
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        // When no background attribute is set this is null, which removes any background.
        background = backgroundDrawable

        // Applies the XML goatEnabled value to both the drawable state and isEnabled.
        setProgressEnabled(goatEnabled)
    }

    /**
     * Sets the text to display in the center of the button.
     *
     * @param text
     * The text to display in the center of the button.
     */
    fun setText(text: String) {
        txtTitle.text = text
        invalidate()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for stateGoatEnabled.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (goatEnabled) {
            View.mergeDrawableStates(drawableState, goatEnabledState)
        }
        return drawableState
    }

    companion object {
        private val goatEnabledState = intArrayOf(StyleIds.stateGoatEnabled)
    }

    init {
        // Attributes are read before inflating because inflateLayout uses them; recycle sits in
        // finally so the array is returned even if a read throws.
        val attributes = context.obtainStyledAttributes(attrs, GoatAttributes.ProgressButton, 0, 0)
        try {
            goatEnabled = attributes.getBoolean(GoatAttributes.ProgressButton_goatEnabled,
                    false)
            title = attributes.getString(GoatAttributes.ProgressButton_title)
            // The 14dp default from DensityUtils.dpToPx is truncated to an int pixel size.
            titleSize = attributes.getDimensionPixelSize(GoatAttributes.ProgressButton_titleSize,
                    DimensionUtils.dpToPx(context, 14f).toInt())
                    .toFloat()
            titleColor = attributes
                    .getColorStateList(GoatAttributes.ProgressButton_titleColor)
            titleAppearance = attributes
                    .getResourceId(GoatAttributes.ProgressButton_titleAppearance, StringIds.progressButtonTitle)
            backgroundDrawable = attributes.getDrawable(
                    GoatAttributes.ProgressButton_background)
        } finally {
            attributes.recycle()
        }
        // Layout previews skip inflation, so the child views are never created there.
        if (!isInEditMode) {
            inflateLayout()
        }
    }
}
