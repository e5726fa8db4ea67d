/*
 * Renders Compose content in a transparent Presentation window on a given display. onCreate builds
 * a ComposeView whose content starts a one-time effect. After 400 ms and five frames, that effect
 * reports this presentation to the callback. The window's decor view gets each lifecycle, view
 * model store and saved state owner only where its view tree lacks one. The view is then installed
 * at wrap-content size.
 */
package goat.spaces.ui

import android.app.Presentation
import android.graphics.PixelFormat
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.delay

/**
 * A [Presentation] that renders the given Compose [content] in a transparent window
 * on [display]. The [callback] is notified after a short delay and five rendered frames.
 */
internal class ComposePresentation(
    context: Context,
    display: Display,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val savedStateRegistryOwner: SavedStateRegistryOwner,
    private val callback: PresentationCallback,
    private val content: @Composable () -> Unit = emptyPresentationContent,
) : Presentation(context, display) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with clearing the decor background below, this leaves undrawn areas of the
        // window see-through.
        window?.setFormat(PixelFormat.TRANSPARENT)
        val composeView = ComposeView(context).apply {
            setContent {
                // The Unit key starts this effect once when the content enters composition, and
                // recomposition does not restart it.
                LaunchedEffect(Unit) {
                    // Wait briefly, then let five frames render before reporting readiness.
                    delay(400)
                    var count = 0
                    // Each withFrameNanos call suspends until the next frame and adds one, so
                    // count goes 0 to 5 across five frames.
                    while (count < 5) {
                        withFrameNanos { count++ }
                    }
                    // The presentation passes itself so the callback receives the instance that
                    // has drawn its frames.
                    callback.onFrameReady(this@ComposePresentation)
                }
                content()
            }
        }
        window?.decorView?.let { decorView ->
            decorView.background = null
            // A ComposeView needs a lifecycle owner in its view tree, so an existing owner is kept
            // and the supplied one fills any gap.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(lifecycleOwner)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
            }
        }
        // Both dimensions use WRAP_CONTENT, so the view is sized to the composed content rather
        // than filling the display.
        setContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
    }
}
