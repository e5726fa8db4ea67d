/*
 * Shows a Compose-rendered in-app notification inside an existing Android view hierarchy. The
 * companion show function builds a view, stores every display setting and callback in one
 * observable Data value, and adds the view to the given parent. Content reads that value and
 * passes it into the themed InAppNotification composable. Dismissal flows back through a wrapper
 * that detaches the view from the parent before it calls the caller's own callback.
 */
package com.nortevan.notifications.inapp

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import garvizo.design.compose.theme.DesignTheme
import java.time.Instant
import kotlin.time.Duration

class InAppNotificationView(context: Context, attributeSet: AttributeSet? = null) :
    AbstractComposeView(context, attributeSet) {

    /**
     * Groups all display settings so that show can replace them with a single state write.
     */
    private data class Data(
        val text: String,
        val imageUrl: String?,
        val countdown: Instant?,
        val onDismiss: (() -> Unit)?,
        val ctaText: String?,
        val ctaAction: (() -> Unit)?,
        val autoDismissAfter: Duration,
        val clickableTexts: List<String>,
        val onTextClick: ((String) -> Unit)?,
        val darkTheme: Boolean,
    )

    /**
     * Backed by Compose state, so assigning it makes Content recompose; while it is null, nothing
     * is drawn.
     */
    private var data: Data? by mutableStateOf(null)

    @Composable
    override fun Content() {
        val notification = data ?: return
        DesignTheme(notification.darkTheme) {
            Box(modifier = Modifier) {
                // When the view is built through show, onDismiss here is always the removing
                // wrapper, never the caller's callback directly.
                InAppNotification(
                    text = notification.text,
                    imageUrl = notification.imageUrl,
                    countdown = notification.countdown,
                    onDismiss = notification.onDismiss,
                    ctaText = notification.ctaText,
                    ctaAction = notification.ctaAction,
                    autoDismissAfter = notification.autoDismissAfter,
                    clickableTexts = notification.clickableTexts,
                    onTextClick = notification.onTextClick,
                )
            }
        }
    }

    companion object {
        /**
         * Each call creates a separate view, so calling it twice stacks two notifications in the
         * parent.
         */
        fun show(
            parent: ViewGroup,
            text: String,
            imageUrl: String? = null,
            countdown: Instant? = null,
            ctaText: String? = null,
            ctaAction: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            autoDismissAfter: Duration = defaultAutoDismissAfter(),
            clickableTexts: List<String> = emptyList(),
            onTextClick: ((String) -> Unit)? = null,
            isDarkTheme: Boolean = false,
        ) {
            val notificationView = InAppNotificationView(parent.context)
            // Data is assigned before addView, so the first composition after attachment already
            // has content to draw.
            notificationView.data = Data(
                text = text,
                imageUrl = imageUrl,
                countdown = countdown,
                // The view removes itself from the parent before the caller's callback runs.
                onDismiss = { parent.removeAndDismiss(notificationView, onDismiss) },
                ctaText = ctaText,
                ctaAction = ctaAction,
                autoDismissAfter = autoDismissAfter,
                clickableTexts = clickableTexts,
                onTextClick = onTextClick,
                darkTheme = isDarkTheme,
            )
            parent.addView(notificationView)
        }

        /**
         * Removal comes first; with a null callback the view is only detached.
         */
        private fun ViewGroup.removeAndDismiss(view: InAppNotificationView, onDismiss: (() -> Unit)?) {
            removeView(view)
            onDismiss?.invoke()
        }
    }
}
