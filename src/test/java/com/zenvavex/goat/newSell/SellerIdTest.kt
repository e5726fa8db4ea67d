package com.zenvavex.goat.newSell

import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonPrimitive
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The seller ID that the sell tab opens (IntentRouter.createSellerIdIntent): the signed-in seller's name and the QR code the backend draws for them. */
@RunWith(RobolectricTestRunner::class)
class SellerIdTest {

    @Test
    fun showsTheSellersNameAndTheirQrCode() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 1; slug = "sam-seller" }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/qr_code", JsonPrimitive("qr"))
            val intent = app.appComponent.router.createSellerIdIntent(app)
            val activity = Robolectric.buildActivity(SellerIdActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            while (activity.findViewById<ImageView>(R.id.sellerQrImage)?.drawable == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("sam-seller", activity.findViewById<TextView>(R.id.sellerUsername).text.toString())
            assertNotNull(activity.findViewById<ImageView>(R.id.sellerQrImage).drawable)
        }
    }
}
