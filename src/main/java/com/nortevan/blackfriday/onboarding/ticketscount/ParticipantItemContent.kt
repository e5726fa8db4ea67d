package com.nortevan.blackfriday.onboarding.ticketscount

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ParticipantItemContent(
    private val items: List<ParticipantEntity>
) {
    @Composable
    @ExperimentalFoundationApi
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        Participant(
            modifier = scope.run {
                // animateItem is a LazyItemScope extension, so it needs the scope as receiver.
                // With no fade specs it animates only moves between positions tracked by item key.
                Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
            flag = item.flag,
            name = item.name,
            countryCode = item.countryCode
        )
    }
}
