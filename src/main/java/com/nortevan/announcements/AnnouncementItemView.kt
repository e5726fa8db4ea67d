/*
 * Renders one announcement row: message text, an optional call-to-action button, the publish age,
 * an image and optional poster details. Callers set announcement and listener, then call
 * initialize to copy the announcement into the bound views. The binding only exists after
 * onFinishInflate, so initialize must run after inflation. A button click passes the current
 * announcement to the listener.
 */
package com.nortevan.announcements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nortevan.blackfriday.announcements.R
import com.nortevan.blackfriday.announcements.databinding.AnnouncementItemViewBinding
import java.time.Instant
import java.time.temporal.ChronoUnit

class AnnouncementItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: AnnouncementItemViewBinding

    var listener: AnnouncementListener? = null
    var announcement: AnnouncementMessage? = null

    /**
     * Picks the largest whole unit that fits, e.g. 90 minutes gives hours=1 and the hours string,
     * and 30 hours gives days=1. Anything under a minute, including a future time, shows "1m".
     */
    private fun formatTimestamp(publishTime: Instant): String {
        val mins = publishTime.until(Instant.now(), ChronoUnit.MINUTES)
        val hours = publishTime.until(Instant.now(), ChronoUnit.HOURS)
        val days = publishTime.until(Instant.now(), ChronoUnit.DAYS)

        return when {
            mins < 1 -> "1m"
            mins in 1..59 -> context.getString(R.string.mins, mins)
            hours in 1..23 -> context.getString(R.string.hours, hours)
            else -> context.getString(R.string.days, days)
        }
    }

    private fun onCtaClicked(view: View) {
        announcement?.let { listener?.onAnnouncementClicked(it) }
    }

    /**
     * Every optional field either fills its view or hides or clears it, so a view given a
     * different announcement keeps nothing from the previous one.
     */
    fun initialize() {
        binding.message.text = announcement?.message.orEmpty()
        announcement?.ctaText?.also {
            binding.announcementCTA.visibility = View.VISIBLE
            binding.announcementCTA.text = it
        } ?: run {
            binding.announcementCTA.visibility = View.GONE
        }
        // Reads announcement when clicked, not when bound, so a click reports whatever
        // announcement is set at that moment.
        binding.announcementCTA.setOnClickListener {
            onCtaClicked(it)
        }
        announcement?.publishTime?.also {
            binding.announcementTimestamp.text = formatTimestamp(it)
        } ?: run {
            binding.announcementTimestamp.text = ""
        }
        announcement?.imageUrl?.also {
            Glide.with(context).load(it).into(binding.announcementImage)
        } ?: run {
            Glide.with(context).clear(binding.announcementImage)
        }
        announcement?.userInfo?.also {
            binding.userInfoGroup.visibility = View.VISIBLE
            Glide.with(context).load(it.maskUrl).into(binding.maskImage)
            binding.username.text = context.getString(R.string.usernameTemplate, it.username)
            binding.userLocation.text = it.location
        } ?: run {
            binding.userInfoGroup.visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AnnouncementItemViewBinding.bind(this)
    }
}
