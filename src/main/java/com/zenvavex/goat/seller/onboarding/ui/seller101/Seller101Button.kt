/*
 * Compound button for the Seller 101 screens. It reads a title and two flags from XML attributes
 * and inflates its own title and arrow layout. While progress is enabled it adds a custom drawable
 * state, so state-list drawables can react to it.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvavex.goat.seller.onboarding.R

class Seller101Button : RelativeLayout {
    private var title: String? = null
    private var isArrowVisible = false
    /**
     * Setting it rebuilds the drawable state and redraws, so onCreateDrawableState applies the new
     * value at once.
     */
    var isProgressEnabled = false
        set(value) {
            field = value
            refreshDrawableState()
            invalidate()
        }

    lateinit var txtTitle: TextView
    lateinit var imgArrow: ImageButton

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.Seller101Button, 0, 0).apply {
            try {
                title = getString(R.styleable.Seller101Button_title)
                isArrowVisible =
                    getBoolean(R.styleable.Seller101Button_app_visibleArrow, true)
                isProgressEnabled =
                    getBoolean(R.styleable.Seller101Button_app_withProgress, false)
            } finally {
                recycle()
            }
        }

        // Edit mode is the layout preview; inflation is skipped there, so txtTitle and imgArrow
        // are never assigned in previews.
        if (!this.isInEditMode) {
            initViews()
        }
    }

    private fun initViews() {
        View.inflate(context, R.layout.layout_seller101_button, this).apply {
            txtTitle = findViewById(R.id.txt_title)
            imgArrow = findViewById(R.id.img_arrow)

            txtTitle.text = title
            // Self-assignment that runs the setter again after inflation, so the new children get
            // the current drawable state.
            isProgressEnabled = isProgressEnabled
            if (!isArrowVisible) {
                imgArrow.visibility = View.GONE
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved, which mergeDrawableStates needs to add PROGRESS_STATE.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isProgressEnabled) {
            View.mergeDrawableStates(drawableState, PROGRESS_STATE)
        }
        return drawableState
    }

    companion object {
        private val PROGRESS_STATE = intArrayOf(R.attr.isOnboardingWithProgress)
    }
}
