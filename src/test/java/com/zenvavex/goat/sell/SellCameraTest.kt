/*
 * Robolectric tests of the sell camera screen for a listing's photos. Before each test the default
 * user is saved, bindService for UploadPhotoService is answered with the binder of a service
 * created here, and the device reports a camera. One test leaves the camera permission ungranted
 * and expects the screen to finish at once. The other grants it, serves two requested pictures
 * from a StandInServer, waits for their thumbnails, then follows the help button into the camera
 * help and closes it.
 */
package com.zenvavex.goat.sell

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.sell.mgmt.camera.activity.view.SellCameraActivity
import com.zenvavex.goat.sell.mgmt.cameraHelp.activity.view.CameraHelpActivity
import com.zenvavex.goat.services.UploadPhotoService
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.utils.CameraHelpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The sell camera that the price selection opens for a listing's photos (IntentRouter.createCameraActivityIntent):
 * without the camera permission it closes; with it, it lists the photos the backend asks for, and its help
 * button opens the camera help on the page for the photo shown (CameraFragment.openCameraHelp).
 */
@RunWith(RobolectricTestRunner::class)
class SellCameraTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Its slug aj1-7 forms the requested_pictures path served below, and its productImages list
     * starts empty.
     */
    private val product = Gson().fromJson(
        """{"id":7,"slug":"aj1-7","size":10,"productImages":[],"shoeCondition":"new","boxCondition":"good_condition","productTemplate":{"id":1,"name":"Air Jordan 1","slug":"air-jordan-1"}}""",
        ProductEntity::class.java)

    @Before
    fun setUp() {
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        // The photo upload service the camera binds to answers with its own binder.
        val service = Robolectric.buildService(UploadPhotoService::class.java).create().get()
        // Robolectric answers bindService for this component with the given binder, so the camera
        // binds to the service created here rather than starting one.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadPhotoService::class.java), service.onBind(Intent()))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    @Test
    fun closesWithoutTheCameraPermission() {
        // This test grants no permission, so the camera permission is denied when the screen
        // starts.
        val intent = IntentRouter().createCameraActivityIntent(app, product, User())
        val activity = Robolectric.buildActivity(SellCameraActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listsTheRequestedPhotosAndHelpOpensTheirGuide() {
        // The permission has to be granted before the activity is built, so it is already in place
        // when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Two requested pictures, ShoeOuter and ShoeTag, which is why the thumbnail list is
            // expected to hold exactly 2 items.
            server.put("api/v1/products/aj1-7/requested_pictures", JsonParser.parseString(
                """{"requestedPictures":[{"type":"ShoeOuter","required":true},{"type":"ShoeTag","required":true}]}"""))
            val intent = IntentRouter().createCameraActivityIntent(app, product, User())
            val activity = HostFirstFrame.show(Robolectric.buildActivity(SellCameraActivity::class.java, intent))
            assertFalse(activity.isFinishing)
            val thumbs = activity.findViewById<RecyclerView>(R.id.fragment_sell_camera_thumbnails_recycler)
            val deadline = System.currentTimeMillis() + 5_000
            // The requested pictures arrive from the server asynchronously, so the loop idles the
            // main looper in 20 ms steps until the adapter has items or 5 seconds pass.
            while ((thumbs.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(2, thumbs.adapter!!.itemCount)

            activity.findViewById<android.view.View>(R.id.menuItemHelpCamera).performClick()
            val help = shadowOf(activity).nextStartedActivity
            assertEquals(CameraHelpActivity::class.java.name, help.component!!.className)
            // The photo shown first is ShoeOuter, so help opens on HELP_OUTER, passed as a
            // serializable extra.
            assertEquals(CameraHelpType.HELP_OUTER, help.getSerializableExtra("camera_help_enum_extra"))

            val helpScreen = Robolectric.buildActivity(CameraHelpActivity::class.java, help).setup().get()
            // Idling with a duration also advances the looper clock by 20 ms, running tasks posted
            // with a delay up to then before the title is read.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            assertEquals("Outer side", helpScreen.findViewById<TextView>(R.id.txt_help_title).text.toString())
            helpScreen.findViewById<android.view.View>(R.id.camera_help_dialog_ok).performClick()
            assertTrue(helpScreen.isFinishing)
        }
    }
}
