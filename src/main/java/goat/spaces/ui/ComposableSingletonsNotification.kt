/*
 * Holds shared composable lambdas for notifications. One draws centered small notification text,
 * one is a button label, and one is a sample. In the sample, a host is pinned top-center and a
 * bottom-center button launches a coroutine that calls showNotification with a two-line message on
 * the same host state.
 */
package goat.spaces.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import garvizo.design.compose.theme.GoatType
import kotlinx.coroutines.launch

/**
 * A null value shows an empty string, so this body still composes when no notification data is
 * present.
 */
internal val notificationMessageContent: @Composable AnimatedContentScope.(NotificationData?) -> Unit = { data ->
    Text(
        modifier = Modifier.padding(12.dp),
        text = data?.message ?: "",
        style = GoatType.Annotation,
        fontSize = 10.sp,
        lineHeight = 14.sp,
        textAlign = TextAlign.Center,
    )
}

internal val showButtonContent: @Composable RowScope.() -> Unit = {
    Text("Show")
}

internal val notificationHostSample: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // remember keeps one state across recompositions, so the host and the button's click
        // handler act on the same instance.
        val state = remember { NotificationHostState() }
        // The scope follows this composition, so a launched showNotification call runs from the
        // click handler without blocking it.
        val coroutineScope = rememberCoroutineScope()
        NotificationHost(state, modifier = Modifier.align(Alignment.TopCenter))
        Button(
            onClick = {
                coroutineScope.launch { state.showNotification("Hello, world!\nThis is a second line!") }
            },
            modifier = Modifier.align(Alignment.BottomCenter),
            content = showButtonContent,
        )
    }
}
