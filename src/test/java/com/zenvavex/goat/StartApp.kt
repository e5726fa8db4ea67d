package com.zenvavex.goat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.services.UploadPhotoService
import com.zenvavex.goat.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): launches the app the way Android does, with Robolectric as the host. Robolectric
 * creates the Application that the manifest names; this starts the launcher activity (or the one that
 * -Dstart.intent names: a deep link, or an activity's class name), follows the activities it starts (each laid out at its
 * first frame as a device does, HostFirstFrame), and prints the screen.
 * The stand-in server answers the app's backend on the port that app_constants.properties points the base addresses at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

  @Test
  fun start() {
    StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
      server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
      // the host device lists a video decoder, as a phone does (the video player pool needs one)
      HostVideoDecoder.install()
      launch()
    }
  }

  private fun launch() {
    val app = RuntimeEnvironment.getApplication()
    println("Application: ${app.javaClass.name}")
    val link = System.getProperty("start.intent")
    val intent = if (!link.isNullOrBlank() && !link.contains(':')) {
      Intent().setClassName(app.packageName, link)
    } else if (!link.isNullOrBlank()) {
      Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
    } else {
      app.packageManager.getLaunchIntentForPackage(app.packageName)
          ?: error("The manifest names no launcher activity")
    }
    val info = app.packageManager.resolveActivity(intent, 0) ?: error("No activity handles $intent")
    intent.setClassName(app.packageName, info.activityInfo.name)
    // a device creates the photo upload service when the sell camera binds it
    val upload = Robolectric.buildService(UploadPhotoService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadPhotoService::class.java), upload.onBind(Intent()))
    var activity: Activity = HostFirstFrame.show(Robolectric.buildActivity(
        Class.forName(info.activityInfo.name).asSubclass(Activity::class.java), intent
    ))
    // The app loads over the network on background threads: the main looper is run until the screen settles, its clock
    // going on with the time waited (so the app's delayed messages come due, as on a device).
    val deadline = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "8000").toLong()
    while (System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
      // Robolectric hands the most recent start first: a task stack's screens are taken together and built bottom to top.
      val started = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }.toList()
      if (started.isEmpty()) { Thread.sleep(50); continue }
      for (next in started.asReversed()) {
        val name = next.component?.className ?: continue
        println("Started: $name")
        activity = HostFirstFrame.show(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next))
      }
    }
    ShadowLooper.idleMainLooper()
    println("Screen: ${activity.javaClass.name}")
    val root = activity.window.decorView
    dump(root, 0)
    save(root, File("target/start-screen.png"))
  }

  private fun dump(v: View, depth: Int) {
    if (v.visibility != View.VISIBLE) return
    val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
    val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
    println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
    if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
  }

  /** A Compose screen's texts (its semantics' texts and content descriptions). */
  private fun semantics(n: SemanticsNode, depth: Int) {
    val texts = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    if (texts.isNotEmpty()) println("  ".repeat(depth) + texts.joinToString(" ") { "\"$it\"" })
    n.children.forEach { semantics(it, depth + 1) }
  }

  private fun save(v: View, file: File) {
    if (v.width <= 0 || v.height <= 0) return
    val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    v.draw(android.graphics.Canvas(bitmap))
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Saved: ${file.path}")
  }
}
