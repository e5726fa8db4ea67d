/*
 * A RelativeLayout acting as a button that inflates a title TextView and a ProgressBar, configured
 * from custom XML attributes. isGoatEnabled drives both the custom state_goat_enabled drawable
 * state and the view's enabled flag. setLoading swaps which child is visible. In edit mode the
 * layout is never inflated, so setLoading and setText depend on setupViews having run.
 */
package com.nortevan.commons.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.nortevan.commons.utils.DimensionUtils
import com.nortevan.sell.commons.R
import com.zenvavex.goat.kotterknife.bindView

open class ProgressButton(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * These resolve children of the progress_button layout, so they exist only after setupViews
     * has inflated it.
     */
    internal val txtTitle by bindView<TextView>(R.id.txtTitle)
    internal val progressBar by bindView<ProgressBar>(R.id.progressBar)

    private var defaultTextAppearance: Int = R.style.ProgressButtonTextAppearance
    private var title: String? = null
    private var textSize: Float = 0f
    private var isGoatEnabled: Boolean = false
    private var background: Drawable? = null
    private var textColors: ColorStateList? = null

    init {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, DEFAULT_STYLE_RES, DEFAULT_STYLE_RES)
        try {
            title = attributesArray.getString(R.styleable.ProgressButton_title)
            textSize = attributesArray.getDimensionPixelSize(R.styleable.ProgressButton_textSize, DimensionUtils.dpToPx(getContext(), DEFAULT_TEXT_SIZE).toInt()).toFloat()
            isGoatEnabled = attributesArray.getBoolean(R.styleable.ProgressButton_goatEnabled, false)
            background = attributesArray.getDrawable(R.styleable.ProgressButton_background)
            textColors = attributesArray.getColorStateList(R.styleable.ProgressButton_textColor)
            // Falls back to the ProgressButtonTextAppearance style when no textAppearance
            // attribute is given.
            defaultTextAppearance = attributesArray.getResourceId(R.styleable.ProgressButton_textAppearance, R.style.ProgressButtonTextAppearance)
        } finally {
            attributesArray.recycle()
        }
        if (!isInEditMode) {
            setupViews()
        }
    }

    private fun setupViews() {
        View.inflate(context, R.layout.progress_button, this)
        txtTitle.text = title

        // An explicit textColor takes precedence. The text appearance is applied only when that
        // attribute is absent.
        if (textColors != null) {
            txtTitle.setTextColor(textColors!!)
        } else {
            TextViewCompat.setTextAppearance(txtTitle, defaultTextAppearance)
        }
        // Applies the drawable from the custom background attribute to this layout. It is null
        // when the attribute is missing.
        this.setBackground(background)
        setProgressEnabled(isGoatEnabled)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserving one extra slot leaves room for the single state merged below. Without it,
        // mergeDrawableStates could overrun the array.
        val stateSpec = super.onCreateDrawableState(extraSpace + 1)
        if (isGoatEnabled) {
            mergeDrawableStates(stateSpec, loadingDrawableState)
        }
        return stateSpec
    }

    /**
     * Sets only the field, without refreshDrawableState or isEnabled, so the drawable state
     * catches up on the next refresh.
     */
    protected fun setGoatEnabled(isGoatEnabled: Boolean) {
        this.isGoatEnabled = isGoatEnabled
    }

    /**
     * Swaps title and spinner visibility without touching the enabled or drawable state.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            txtTitle.visibility = GONE
            progressBar.visibility = View.VISIBLE
        } else {
            txtTitle.visibility = View.VISIBLE
            progressBar.visibility = GONE
        }
        invalidate()
    }

    /**
     * The field is assigned before refreshDrawableState so that onCreateDrawableState reads the
     * new value. isEnabled then follows the same flag.
     */
    open fun setProgressEnabled(isGoatEnabled: Boolean) {
        this.isGoatEnabled = isGoatEnabled
        refreshDrawableState()
        this.isEnabled = isGoatEnabled
        invalidate()
    }

    fun setText(text: String) {
        txtTitle.text = text
        invalidate()
    }

    companion object {
        private const val DEFAULT_STYLE_RES = 0
        private const val DEFAULT_TEXT_SIZE = 14f
        private val loadingDrawableState = intArrayOf(R.attr.state_goat_enabled)
    }
}
