package com.zenvavex.goat.maintenance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.splash.ui.SplashActivity
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The maintenance screen, which the app's process lifecycle poll (MaintenanceLifecycleObserver) opens once the app is
 * in the foreground and the backend reports that it sheds load.
 */
@RunWith(RobolectricTestRunner::class)
class ServerMaintenanceActivityTest {

  @Test
  fun theStartShowsTheMaintenanceMessageWhileTheBackendShedsLoad() =
    StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
      server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
      server.put("api/v1/mobile/config/get-cache-info", JsonParser.parseString("""{"shedLoad":true}"""))
      val app = RuntimeEnvironment.getApplication()
      // the start, with each screen that it starts built in turn, as Android brings them to the foreground
      var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
      val deadline = System.currentTimeMillis() + 10_000
      while (activity !is ServerMaintenanceActivity && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach {
          activity = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(android.app.Activity::class.java), it).setup().get()
        }
        Thread.sleep(20)
      }
      assertTrue(activity.toString(), activity is ServerMaintenanceActivity)
      val texts = mutableListOf<String>()
      fun collect(v: View) {
        if (v is TextView) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
      }
      collect(activity.window.decorView)
      assertTrue(texts.toString(), texts.contains("Down for Maintenance"))
    }
}
