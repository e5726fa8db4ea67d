package com.zenvavex.goat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.robolectric.android.controller.ActivityController

/**
 * Shows an activity (as setup() does) with the first frame a device draws: a device lays a shown screen out at the frame
 * after it is shown, before the answer to a request that the screen sent while it was created reaches the main thread.
 * Robolectric's visible() runs what the main thread has queued (such an answer, from the stand-in on this machine)
 * before the window's first layout, so the window is laid out first, at the screen's size.
 */
object HostFirstFrame {
    fun <T : Activity> show(controller: ActivityController<T>): T {
        controller.create().start().postCreate(null).resume()
        val window = controller.get().window.decorView
        val screen = window.resources.displayMetrics
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, screen.widthPixels, screen.heightPixels)
        // that layout ran before the window was attached (a ViewPager adds its pages only once attached): the attached window's
        // first traversal lays every view out again, as a device's first frame does
        forceLayout(window)
        return controller.visible().topActivityResumed(true).get()
    }

    private fun forceLayout(v: View) {
        v.forceLayout()
        if (v is ViewGroup) for (i in 0 until v.childCount) forceLayout(v.getChildAt(i))
    }
}
