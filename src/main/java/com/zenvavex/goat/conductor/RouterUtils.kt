package com.zenvavex.goat.conductor

import com.bluelinelabs.conductor.Router

/**
 * Back handling of the routers that hold a screen's content.
 */
object RouterUtils {

    /**
     * Back presses reach the content router's controllers (dialogs, messages and pushed screens
     * pop one by one), but its root controller is never popped: once only the root is left,
     * back goes on to the host, which closes the whole screen instead of leaving it empty.
     */
    fun onBackPressedMessages(router: Router) {
        router.setPopsLastView(false)
    }
}
