/*
 * Draws the schedule top bar with Compose inside a classic View: a toolbar built from a presenter
 * factory, then a thin divider under it.
 */
package com.nortevan.blackfriday.schedule

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.nortevan.blackfriday.toolbar.Toolbar
import com.nortevan.blackfriday.toolbar.ToolbarPresenter
import garvizo.design.compose.theme.GoatTheme

internal class BFScheduleTopBarView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {
    // Must be assigned before the view composes, because Content reads it and an unset lateinit
    // property throws.
    lateinit var presenterFactory: () -> ToolbarPresenter

    @Composable
    override fun Content() {
        GoatTheme(true) {
            Column(modifier = Modifier) {
                Toolbar(
                    presenterFactory = presenterFactory,
                )
                // The line uses onSurface at 35% alpha over a surface-coloured background, half a
                // dp thick and running edge to edge with no start indent.
                Divider(
                    modifier = Modifier.background(color = MaterialTheme.colors.surface),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.35f),
                    thickness = 0.5.dp,
                    startIndent = 0.dp,
                )
            }
        }
    }
}
