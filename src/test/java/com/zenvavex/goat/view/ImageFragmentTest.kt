/*
 * Adds ImageFragment with a platform drawable to a bare FragmentActivity's content view, then
 * checks that setImageScale sets the vertical scale of the zoomable image view.
 */
package com.zenvavex.goat.view

import androidx.fragment.app.FragmentActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zenvavex.goat.view.image.ImageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The zoomable image page, added to an activity as the image pagers add it. */
@RunWith(RobolectricTestRunner::class)
class ImageFragmentTest {

  @Test
  fun showsTheImageAndScalesItVertically() {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = ImageFragment.newInstance(android.R.drawable.ic_delete)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    ShadowLooper.idleMainLooper()

    val image = fragment.requireView().findViewById<SubsamplingScaleImageView>(com.zenvavex.goat.R.id.img_sell)
    // The value set here must come back unchanged as scaleY on img_sell.
    fragment.setImageScale(0.5f)
    assertEquals(0.5f, image.scaleY)
  }
}
