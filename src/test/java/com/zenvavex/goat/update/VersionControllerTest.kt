/*
 * Checks the update screen's upgrade button under Robolectric with a minimal application whose
 * dependency graph is a dynamic proxy. Each clickUpgrade builds a fresh ConductorActivity, roots a
 * VersionController in it and taps the button. The test makes one store URI resolvable at a time,
 * with activity checking on. It then asserts the URI that the started intent carries.
 */
package com.zenvavex.goat.update

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.R
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.conductor.ConductorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** The update screen the splash routes to when the app is too old: its button opens the store app, or the store's web page where no store app is installed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VersionControllerTest.TestApp::class)
class VersionControllerTest {

  /** The app with a graph that answers only what the start and this screen read (context and strings). */
  class TestApp : GoatApplication() {
    /**
     * The proxy answers by return type alone: a method returning Context gets the application, one
     * returning String gets "test", and any other method throws UnsupportedOperationException
     * naming itself.
     */
    override val appConfig: AppComponent = Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { _, m, _ ->
      when (m.returnType) {
        Context::class.java -> this
        String::class.java -> "test"
        else -> throw UnsupportedOperationException(m.name)
      }
    } as AppComponent
  }

  private fun clickUpgrade(): ConductorActivity {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
    router.setRoot(RouterTransaction.with(VersionController()))
    ShadowLooper.idleMainLooper()
    activity.findViewById<android.view.View>(R.id.versionUpgradeButton).performClick()
    return activity
  }

  private fun handle(context: Context, uri: String) {
    // The package and class names are arbitrary; only a resolvable match for this exact URI
    // matters.
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Main" } }
    shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info)
  }

  @Test
  fun opensTheStoreAppOrElseTheStoreWebPage() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val pkg = app.packageName
    // With checkActivities on, starting an intent that nothing resolves throws, so while only the
    // web URI has a handler, the click can only succeed by opening it.
    shadowOf(app).checkActivities(true)
    handle(app, "https://play.google.com/store/apps/details?id=$pkg")
    assertEquals("https://play.google.com/store/apps/details?id=$pkg", shadowOf(clickUpgrade()).nextStartedActivity.data.toString())

    // Once the market URI resolves too, the same click starts that one instead, so the store app
    // is preferred whenever one is present.
    handle(app, "market://details?id=$pkg")
    assertEquals("market://details?id=$pkg", shadowOf(clickUpgrade()).nextStartedActivity.data.toString())
  }
}
