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
                // animateItemPlacement is a LazyItemScope extension, so it needs the scope as
                // receiver. It animates moves between positions that are tracked by item key.
                Modifier.animateItemPlacement()
            },
            flag = item.flag,
            name = item.name,
            countryCode = item.countryCode
        )
    }
}
