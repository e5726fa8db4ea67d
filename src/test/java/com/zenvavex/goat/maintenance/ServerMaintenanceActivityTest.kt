package com.zenvavex.goat.maintenance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The maintenance screen, started from its manifest entry as the maintenance observer starts it. */
@RunWith(RobolectricTestRunner::class)
class ServerMaintenanceActivityTest {

  @Test
  fun showsTheMaintenanceMessage() {
    val activity = Robolectric.buildActivity(ServerMaintenanceActivity::class.java).setup().get()
    val texts = mutableListOf<String>()
    fun collect(v: View) {
      if (v is TextView) texts += v.text.toString()
      if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(activity.window.decorView)
    assertTrue(texts.toString(), texts.contains("Down for Maintenance"))
  }
}
