package com.nortevan.entertickets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A subclass of [AppCompatImageView] that can display a glowing border. The glow is drawn outside
 * the view's clip bounds, while the image content itself is clipped to those bounds.
 */
internal class GlowImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttrs: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyleAttrs) {

    /**
     * These three rects are refilled from the clip bounds at the start of every draw, so insets
     * from the previous frame never accumulate.
     */
    private val clipBounds = Rect()
    private val glowBounds = Rect()
    private val outerBounds = Rect()

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.primaryColor, context.theme)
        strokeWidth = EntertainmentDimens.borderWidth.let(resources::getDimension)
    }

    /**
     * Drawn as a blurred stroke whose width is animated from zero up to maxGlowWidth.
     */
    private val glowPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.backgroundColor, context.theme)
        strokeWidth = 0f // Will be animated.
        maskFilter = BlurMaskFilter(EntertainmentDimens.blurRadius.let(resources::getDimension), BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * The solid border is only drawn while this is true.
     */
    var borderVisible = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The maximum width of the glow border.
     */
    var maxGlowWidth = EntertainmentDimens.glowWidth.let(resources::getDimension)
        set(value) {
            field = value
            // Retargets the animator so later runs grow the glow to the new width.
            glowAnimator.setFloatValues(0f, value)
        }

    /**
     * Used to animate the growth and shrinking of the glow.
     */
    private val glowAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, maxGlowWidth).apply {
        duration = 500
        addUpdateListener {
            glowPaint.strokeWidth = it.animatedValue as Float
            invalidate()
        }
    }

    private val scopeJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)
    private var fadeOutJob: Job? = null

    /**
     * cancelChildren stops a pending fade-out but leaves the scope usable if the view is attached
     * again.
     */
    override fun onDetachedFromWindow() {
        scopeJob.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * The order matters: the glow and border are drawn on a canvas widened past the clip bounds,
     * with the inside cut out. Only then is the canvas clipped to the bounds for the image.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.fillClipBounds(clipBounds, glowBounds, outerBounds)
        canvas.clipOuterGlow()
        canvas.drawClipped {
            canvas.drawRect(RectF(clipBounds), glowPaint)
            canvas.drawBorder(glowBounds)
        }
        canvas.clipToBounds()
        super.onDraw(canvas)
    }

    /**
     * save and restore limit the clip-out to the enclosed drawing.
     */
    private fun Canvas.drawClipped(draw: () -> Unit) {
        save()
        clipOutRect(clipBounds)
        draw()
        restore()
    }

    private fun Canvas.clipToBounds() {
        clipRect(clipBounds)
    }

    private fun Canvas.clipOuterGlow() {
        // A negative inset grows the rect outward; a clipInset of 8 px turns a 100x100 clip into
        // 116x116.
        val inset = -EntertainmentDimens.clipInset.let(resources::getDimension).toInt()
        outerBounds.inset(inset, inset)
        clipRect(outerBounds)
    }

    private var reversing = false

    /**
     * Draws the solid border while [borderVisible] is set.
     */
    private fun Canvas.drawBorder(glowBounds: Rect) {
        if (borderVisible) {
            // This mutates glowBounds, which onDraw refills before the next draw.
            glowBounds.expandRect()
            drawRect(glowBounds, borderPaint)
        }
    }

    private fun Rect.expandRect() {
        // A negative inset expands by the border width on each side.
        val amount = -(EntertainmentDimens.borderWidth).let(resources::getDimension).toInt()
        inset(amount, amount)
    }

    private fun Canvas.fillClipBounds(vararg rects: Rect) {
        rects.forEach { rect ->
            getClipBounds(rect)
        }
    }

    private fun startGlowAnimation() {
        glowAnimator.start()
        // Cleared so that a later restartGlow treats the glow as growing.
        reversing = false
    }

    private fun setFadeOutJob(job: Job) {
        // Only one fade-out can be pending; a newer schedule replaces the older one.
        fadeOutJob?.cancel()
        fadeOutJob = job
    }

    // Begins the glowing border growth animation from zero size the first time it is created,
    // if it is already fully shrunk at the time of this call, or while it is shrinking.
    internal fun restartGlow() {
        fadeOutJob?.cancel()
        // Zero means the glow is fully shrunk. A growing or full glow is left running.
        if (glowAnimator.animatedValue as Float == 0f) {
            startGlowAnimation()
        } else if (reversing) {
            glowAnimator.cancel()
            startGlowAnimation()
        }
    }

    // Begins a delayed glowing border shrinking animation that can be cancelled
    // until the delay is over.
    internal fun scheduleFadeOut() {
        setFadeOutJob(
            scope.launch {
                // During this window, restartGlow can still cancel the fade.
                delay(300L)
                // Only continue while the scope is still active
                if (isActive) {
                    borderVisible = false
                    // Marks the shrink so that restartGlow restarts it instead of ignoring it.
                    reversing = true
                    glowAnimator.reverse()
                }
            },
        )
    }
}
