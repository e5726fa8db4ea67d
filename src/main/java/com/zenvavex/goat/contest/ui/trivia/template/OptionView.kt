/*
 * Renders one trivia answer option and reports taps on it. onFinishInflate binds the child views
 * and registers the click handler, so bindState must run after it because binding is lateinit.
 * bindState turns an OptionState into text, an optional icon, colors, strike-through and a
 * background, and records in freezeColor whether this option is highlighted after the answer is
 * known. onDraw reads that flag to paint a blurred glow behind the children. onClick forwards a
 * selection only while no option has been chosen.
 */
package com.zenvavex.goat.contest.ui.trivia.template

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestDimens
import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.databinding.TriviaOptionBinding
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.zenvavex.goat.repo.contest.model.QuestionType
import com.bumptech.glide.Glide

internal class OptionView : ConstraintLayout, View.OnClickListener {

    private lateinit var binding: TriviaOptionBinding

    private var optionState: OptionState? = null

    var listener: TriviaOptionListener? = null

    /**
     * Set to true only for a highlighted option in the answered state; onDraw checks it to decide
     * whether to paint the glow.
     */
    private var freezeColor: Boolean = false
    /**
     * The OUTER blur paints only outside the shape's edge, so the glow surrounds the background
     * rather than covering it; alpha 89 of 255 is about 35% opacity.
     */
    private val blurPaint: Paint
    /**
     * These three are reused on every onDraw call, so drawing allocates nothing per frame.
     */
    private val outlineRect = Rect()
    private val outlineRectF = RectF()
    private val outline = Outline()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        blurPaint =
            Paint().apply {
                color = ContextCompat.getColor(context, ColorRes.optionPrimary)
                maskFilter =
                    BlurMaskFilter(context.resources.getDimension(ContestDimens.optionGlowRadius), BlurMaskFilter.Blur.OUTER)
                alpha = 89
            }
    }

    fun bindState(state: OptionState) {
        optionState = state
        val forThisQuestion = state.optionData.number == state.selectedOptionNumber
        // The answered state needs a selection plus either a correct answer number or a
        // right/wrong verdict.
        val hasCorrectAnswer =
            (state.correctAnswer != null || state.wasUserRight != null) &&
                    state.selectedOptionNumber != null
        // With correctAnswer null, wasUserRight true and option 2 selected, option 2 is
        // highlighted because the user picked it and was right.
        val highlightOption = state.optionData.number == state.correctAnswer ||
            forThisQuestion && state.wasUserRight == true

        val assetUrl = state.optionData.assetUrl
        binding.labelText.text = state.optionData.text
        if (assetUrl == null) {
            binding.iconImage.isVisible = false
        } else {
            binding.iconImage.isVisible = true
            Glide.with(binding.iconImage.context)
                .load(assetUrl)
                .into(binding.iconImage)
        }
        binding.labelText.gravity = if (state.questionType == QuestionType.TEXT_WITH_IMG_SEL) {
            Gravity.START
        } else {
            Gravity.CENTER
        }

        var labelTextColor = ColorRes.optionPrimary
        var iconImage: Int? = null
        var backgroundImage = ContestDrawables.bgOptionSelected
        var strikethrough = false
        // Example: correctAnswer 3 and selected 1 give option 3 the correct icon and glow, option
        // 1 the wrong icon, dimmed colors and strike-through, and every other option plain dimmed
        // colors.
        if (hasCorrectAnswer) {
            freezeColor = false
            if (highlightOption) {
                labelTextColor = ColorRes.optionPrimary
                iconImage = ContestDrawables.icOptionCorrect
                backgroundImage = ContestDrawables.bgOptionSelected
                freezeColor = true
            } else if (forThisQuestion) {
                labelTextColor = ColorRes.optionDimmed
                iconImage = ContestDrawables.icOptionWrong
                backgroundImage = ColorRes.optionDimmedBackground
                strikethrough = true
            } else {
                labelTextColor = ColorRes.optionDimmed
                backgroundImage = ColorRes.optionDimmedBackground
            }
        } else {
            // Before the answer is known, a picked option keeps the selected background while the
            // others dim; with no pick, every option uses the default background.
            freezeColor = false
            if (!forThisQuestion && state.selectedOptionNumber != null) {
                labelTextColor = ColorRes.optionDimmed
                backgroundImage = ColorRes.optionDimmedBackground
            }
            if (state.selectedOptionNumber == null) {
                backgroundImage = ContestDrawables.bgOptionDefault
            }
        }

        binding.labelText.setTextColor(ContextCompat.getColor(context, labelTextColor))
        // Setting or clearing only this bit keeps the other paint flags, and it removes a
        // strike-through left over from an earlier bind.
        binding.labelText.paintFlags = if (strikethrough) {
            binding.labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.labelText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        binding.checkImage.isVisible = iconImage != null
        // The icon resource is only replaced when one was chosen; otherwise the view is just
        // hidden.
        iconImage?.let { image -> binding.checkImage.setImageResource(image) }

        binding.optionView.setBackgroundResource(backgroundImage)
    }

    override fun onClick(v: View?) {
        val state = optionState
        // Once any option is selected, further taps are ignored.
        if (state != null && state.selectedOptionNumber == null) {
            listener?.onOptionSelected(state.questionNumber, state.optionData.number)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Highlighted options get an outer glow drawn along the background outline.
        if (freezeColor) {
            // The glow follows the background drawable's outline rectangle and corner radius, and
            // is drawn before super so the children paint over it.
            background?.apply {
                getOutline(outline)
                outline.getRect(outlineRect)
                outlineRectF.set(outlineRect)
                canvas.drawRoundRect(
                    outlineRectF,
                    outline.radius,
                    outline.radius,
                    blurPaint
                )
            }
        }
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binds to children that are already inflated, so it has to follow super.onFinishInflate.
        binding = TriviaOptionBinding.bind(this)
        binding.optionView.setOnClickListener(this)
        // Turning off padding clipping lets the children draw into the padding area.
        clipToPadding = false
    }

    data class OptionState(
        val optionData: ContestTriviaEntity.Question.Answer,
        val questionType: QuestionType,
        val questionNumber: Int,
        val selectedOptionNumber: Int?,
        val correctAnswer: Int?,
        val wasUserRight: Boolean?
    )

    companion object
}
