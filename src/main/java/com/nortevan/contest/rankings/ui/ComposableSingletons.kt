/*
 * Provides reusable row-scoped button content that shows the rankings label from string resources
 * in 9 sp text.
 */
package com.nortevan.contest.rankings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

internal val textButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.rankings_button_label), fontSize = 9.sp)
}
