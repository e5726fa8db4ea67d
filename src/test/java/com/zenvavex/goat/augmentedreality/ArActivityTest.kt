package com.zenvavex.goat.augmentedreality

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The AR viewer that the main screen opens for a product's 3D asset (MainFragment.openAsset): its capture button
 * saves the scene as an image, shows it, and the saved-image snackbar's action opens it in a viewer.
 */
@RunWith(RobolectricTestRunner::class)
class ArActivityTest {

    @Test
    fun captureSavesTheImageAndOffersToOpenIt() {
        val intent = IntentRouter().createArActivityIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/shoe.glb")
        val activity = Robolectric.buildActivity(ArActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val image = activity.findViewById<ImageView>(R.id.imageView)
        activity.findViewById<View>(R.id.action_button).performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getLatestToast() == null && image.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, image.visibility)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("image/*", viewer.type)
        // the saved image is the captured scene, written as a PNG where the viewer's URI points
        val saved = activity.contentResolver.openInputStream(viewer.data!!)!!.use { BitmapFactory.decodeStream(it) }
        assertNotNull(saved)
        assertEquals(activity.findViewById<View>(R.id.left_container).width, saved.width)
    }

    @Test
    fun afterACaptureTheButtonTakesAnother() {
        val intent = IntentRouter().createArActivityIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/shoe.glb")
        val activity = Robolectric.buildActivity(ArActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val image = activity.findViewById<ImageView>(R.id.imageView)
        val button = activity.findViewById<View>(R.id.action_button)
        button.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (image.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, image.visibility)
        // the loading overlay is gone and the capture button is back, so the user can take another
        assertEquals(View.GONE, activity.findViewById<View>(R.id.right_container).visibility)
        assertEquals(listOf(View.VISIBLE, true), listOf(button.visibility, button.isEnabled))
    }
}
