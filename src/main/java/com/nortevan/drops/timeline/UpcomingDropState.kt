/*
 * Describes an upcoming drop before it starts: a formatted start time when more than an hour away,
 * or a seconds countdown within the hour, each with its own default colour and label resource.
 * Callers read text, colour and label through the shared abstract members without checking which
 * variant they hold.
 */
package com.nortevan.drops.timeline

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import garvizo.design.compose.theme.ThemeColors
import java.time.Instant
import java.time.format.DateTimeFormatter

sealed class UpcomingDropState {
    /**
     * The getter is composable, so this text can only be read inside a composition.
     */
    @get:Composable
    abstract val dateTimeText: String
    abstract val color: Color
    @get:StringRes
    abstract val openTextRes: Int

    data class MoreThan1Hour(
        val dropStartTime: Instant,
        val dateTimeFormatter: DateTimeFormatter,
        override val color: Color = ThemeColors.upcomingDropColor,
        @param:StringRes override val openTextRes: Int = TimelineStrings.moreThanHourOpenText,
    ): UpcomingDropState() {
        override val dateTimeText: String
            @Composable get() = dateTimeFormatter.format(dropStartTime)
    }

    data class LessThan1Hour(
        val secondsRemaining: Long,
        override val color: Color = ThemeColors.imminentDropColor,
        @param:StringRes override val openTextRes: Int = TimelineStrings.lessThanHourOpenText,
    ): UpcomingDropState() {
        override val dateTimeText: String
            /**
             * A null result from formatSecondsRemaining becomes an empty string.
             */
            @Composable get() = formatSecondsRemaining(secondsRemaining) ?: ""
    }
}
