/*
 * A text-view header labels a drop's day as today, tomorrow or a weekday name, plus a
 * month-and-day date, through the dropsDateTemplate string. onFinishInflate binds the layout, and
 * drop must be assigned before initialize, or the lateinit properties throw.
 */
package com.nortevan.blackfriday.drops

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.nortevan.blackfriday.Drop
import com.nortevan.blackfriday.drops.databinding.DropsHeaderItemViewBinding

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

internal class DropsHeaderItemView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private lateinit var binding: DropsHeaderItemViewBinding
    lateinit var drop: Drop

    /**
     * Gives the month abbreviation and a zero-padded two-digit day in the default locale.
     */
    private val dropDateFormatter = DateTimeFormatter.ofPattern("MMM dd")

    fun initialize() {
        // Whole dates are compared, so the year counts.
        val today = LocalDateTime.now().toLocalDate()
        // Branches are tried in order, so a match for today wins over tomorrow.
        val dayPrefix = when {
            today == drop.preStartDateTime.toLocalDate() -> {
                // same day as now
                context.getString(R.string.today)
            }

            today.plusDays(1) == drop.preStartDateTime.toLocalDate() -> {
                // tomorrow
                context.getString(R.string.tomorrow)
            }

            else -> {
                // Any other day, past days included, shows its full weekday name in the default
                // locale.
                drop.preStartDateTime.dayOfWeek
                    .getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
        }

        binding.dropsDate.text = context.getString(
            R.string.dropsDateTemplate,
            dayPrefix,
            drop.preStartDateTime.format(dropDateFormatter)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here means initialize works only after inflation has finished.
        binding = DropsHeaderItemViewBinding.bind(this)
    }
}
