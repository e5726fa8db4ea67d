package com.zenvavex.goat

import android.app.Activity
import android.view.WindowManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Shows an activity (as setup() does) with the first frame a device draws: a device lays a shown screen out at the frame
 * after it is shown, before the answer to a request that the screen sent while it was created reaches the main thread.
 * Robolectric's visible() runs what the main thread has queued (such an answer, from the stand-in on this machine)
 * before the window's first traversal, so the window is added as visible() adds it and its first traversal runs at once:
 * it attaches the views to the window (a ViewPager adds its pages only once attached, a Compose view finds its window's
 * recomposer there), then measures and lays them out at the window's size.
 */
object HostFirstFrame {
    fun <T : Activity> show(controller: ActivityController<T>): T {
        controller.create().start().postCreate(null).resume()
        val activity = controller.get()
        activity.window.attributes.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        reflector(ActivityReflector::class.java, activity).run { setDecor(activity.window.decorView); makeVisible() }
        // the decor view's parent is the window's ViewRootImpl, whose traversal makeVisible() scheduled
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "doTraversal")
        return controller.visible().topActivityResumed(true).get()
    }
}
