package com.nortevan.blackfriday.onboarding.howto

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lambdas held in this object are created once and shared by every use.
 */
internal object HowToViewComposableSingletons {
    // Fixed 16dp gap used as a list item in the how-to list.
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
