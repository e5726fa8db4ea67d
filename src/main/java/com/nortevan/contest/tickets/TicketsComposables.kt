/*
 * Keeps reusable composable lambdas as values of one object, so callers share the same lambda
 * instances. They cover a list loading row, a button label and the collapsed and expanded headers,
 * the headers shown with fixed counts.
 */
package com.nortevan.contest.tickets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import garvizo.design.compose.ui.annotation

internal object TicketsComposables {
    /**
     * Loading row for a lazy list: a 2dp progress bar centred across the full width, with more
     * padding below it than above.
     */
    val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 56.dp), contentAlignment = Alignment.Center) {
            LinearProgressIndicator(modifier = Modifier.height(2.dp))
        }
    }
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        annotation(stringResource(R.string.tickets_button))
    }
    /**
     * Shows the collapsed header with the fixed arguments 100 and 300, the same pair used by
     * spinnerLambda below.
     */
    val progressLambda: @Composable () -> Unit = {
        CollapsedHeader(100, 300)
    }
    val spinnerLambda: @Composable () -> Unit = {
        ExpandedHeader(100, 300)
    }
}
