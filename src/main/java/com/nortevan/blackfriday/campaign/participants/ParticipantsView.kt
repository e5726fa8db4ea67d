/*
 * Hosts the Compose participants feed inside a classic FrameLayout so XML layouts can embed it.
 * Callers supply a view model and a click callback through setContent.
 */
package com.nortevan.blackfriday.campaign.participants

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nortevan.blackfriday.campaign.ui.databinding.ParticipantViewBinding
import com.nortevan.schedule.ParticipantsUserData

class ParticipantsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated during construction, so setContent works right after the view is created.
     */
    private val binding = ParticipantViewBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(
        participantsViewModel: ParticipantsViewModel?,
        onParticipantClickListener: (participant: ParticipantsUserData) -> Unit
    ) {
        // Each call replaces the hosted composition; a null view model is passed straight to the
        // feed.
        binding.participantsView.setContent {
            ParticipantsFeedView.ParticipantsFeedView(
                participantsViewModel,
                onParticipantClickListener
            )
        }
    }
}
