/*
 * Renders a screen heading as a full-width, horizontally centred column: the title sits above a
 * smaller 9 sp subtitle, with 44 dp of space above and 20 dp below.
 */
package com.nortevan.contest.rankings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ScreenTitleSubtitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any padding it carries lies outside the
    // fixed 44 dp and 20 dp padding.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 44.dp,
                bottom = 20.dp
            )
    ) {
        BoldText(title)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = subtitle,
            fontSize = 9.sp
        )
    }
}
