/*
 * A constraint-layout container for a survey screen. Its init inflates the survey layout into
 * itself, then sends every later child into the inner content container, so children added after
 * construction land inside the survey frame. The background swallows touches, and the close button
 * reports clicks to the optional listener.
 */
package com.zenvavex.goat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.survey.SurveyIds
import com.zenvavex.goat.R
import com.zenvavex.goat.kotterknife.bindView

class SurveyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), SurveyViewHost {
    override val backgroundView: View by bindView(R.id.background)
    override val surveyContainer: View by bindView(R.id.survey_container)

    private val closeButton: View by bindView(R.id.close_button)

    private var contentContainer: FrameLayout? = null
    var listener: CloseListener? = null


    init {
        // Children from this layout are added while contentContainer is still null, so addView
        // places them directly on this view.
        inflate(context, SurveyIds.surveySubmitId, this)

        contentContainer = findViewById(R.id.content_container)
        // Swallow touches so they don't reach views behind the survey.
        backgroundView.setOnTouchListener { _, _ -> true }

    }

    // Until the layout is inflated children go to this view, afterwards into the content container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (contentContainer == null) super.addView(child, index, params) else contentContainer?.addView(child, index, params)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()

        // With no listener set, a click does nothing, since the call is null-safe.
        closeButton.setOnClickListener { listener?.onClose() }
    }
    interface CloseListener {
        fun onClose()
    }
}
