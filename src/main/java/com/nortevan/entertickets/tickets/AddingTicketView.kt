/*
 * A layout that shows a ticket image with an availability count and, while a press is held,
 * repeatedly reports one added ticket to a listener. Assigning tickets refreshes the image and
 * label and sets inputAllowed, which derives additionAllowed. That flag gates the touch handler,
 * stops the repeating job and fades the glow when it turns off. The repeat job runs in a
 * main-thread scope owned by the view, whose children are cancelled on detach.
 */
package com.nortevan.entertickets.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.nortevan.entertickets.AdaptiveIntervalRunner
import com.nortevan.entertickets.databinding.GlowItemBinding
import com.nortevan.presentation.modal.TicketsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AddingTicketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val scopeJob: Job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)
    private val binding: GlowItemBinding =
        GlowItemBinding.inflate(LayoutInflater.from(context), this, true)

    var onTicketAddedListener: ((Int) -> Unit)? = null

    var tickets: TicketsModel? = null
        set(value) {
            // Only the first assignment can hide the label, when available is 0; every later
            // assignment shows it again, even at zero.
            if (field == null) {
                if (value?.available == 0) binding.label.visibility = INVISIBLE
            } else binding.label.visibility = VISIBLE

            field = value
            value?.let {
                Glide.with(this).load(it.image).into(binding.glowImage)
                binding.label.text = it.available.toString()
                // This runs before inputAllowed is reassigned, so additionAllowed still reflects
                // the previous model.
                if (additionAllowed && !it.canEnterTickets) binding.glowImage.scheduleFadeOut()
                inputAllowed = it.inputAllowed
            }
        }

    private var inputAllowed = true
        set(value) {
            field = value
            // A null tickets makes this false, so addition needs both flags to be true.
            additionAllowed = value && tickets?.canEnterTickets == true
        }
    private var additionAllowed = false
        set(value) {
            // The fade happens only on a true-to-false change, and any running hold job stops.
            if (field && !value) binding.glowImage.scheduleFadeOut()
            field = value
            if (!value) addingJob?.cancel()
        }

    private var addingJob: Job? = null
        set(value) {
            // Replacing the job cancels the previous one, so only one repeat loop runs at a time.
            field?.cancel()
            field = value
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener() {
        binding.root.setOnTouchListener { _, event ->
            if (additionAllowed) when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.glowImage.restartGlow()
                    // Keeps adding tickets at a changing interval while the press is held
                    addingJob = scope.launch {
                        AdaptiveIntervalRunner(200, 5, 50).runRepeatedly {
                            if (!isActive) return@runRepeatedly
                            onTicketAddedListener?.invoke(1)
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {}

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.glowImage.scheduleFadeOut()
                    addingJob?.cancel()
                }
            }
            // Returning true consumes the gesture even when addition is off, so UP and CANCEL
            // still arrive here.
            true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindTouchListener()
    }

    override fun onDetachedFromWindow() {
        // Cancelling only the children keeps the scope usable if the view is attached again.
        scopeJob.cancelChildren()
        super.onDetachedFromWindow()
    }
}
