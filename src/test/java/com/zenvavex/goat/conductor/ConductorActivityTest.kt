/*
 * Starts ConductorActivity on its own and checks two things: back with no pushed screen finishes
 * it, and a no-internet fragment added over the content view renders its title text.
 */
package com.zenvavex.goat.conductor

import android.widget.TextView
import com.zenvavex.goat.R
import com.zenvavex.goat.error.ui.NoInternetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The activity that hosts Conductor screens, started from its manifest entry. */
@RunWith(RobolectricTestRunner::class)
class ConductorActivityTest {

  @Test
  fun backWithNoScreenFinishesTheActivity() {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    assertTrue(activity.findViewById<android.view.View>(R.id.layout_container) != null)
    // The test expects back with no pushed controller to finish the activity itself.
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun noInternetPageShowsItsMessage() {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NoInternetFragment.newInstance()).commitNow()
    ShadowLooper.idleMainLooper()
    val texts = mutableListOf<String>()
    // Walks the view tree depth first and gathers the text of every TextView, so the title is
    // found however deeply the fragment's layout nests it.
    fun collect(v: android.view.View) {
      if (v is TextView) texts += v.text.toString()
      if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(activity.window.decorView)
    // The collected texts are the failure message, so a failure shows what was actually on screen.
    assertTrue(texts.toString(), texts.contains(activity.getString(R.string.no_internet_title)))
  }
}
