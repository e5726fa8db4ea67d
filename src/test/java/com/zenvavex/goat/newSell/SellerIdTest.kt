/*
 * Checks the seller ID screen end to end: it signs a seller in against StandInServer, opens
 * SellerIdActivity through the app router, and waits for the QR image to be set. It then checks
 * the username text and the QR picture. The QR check decodes the shown bitmap with ZXing, so it
 * compares what the code holds and not its pixels.
 */
package com.zenvavex.goat.newSell

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.sell.signInSeller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The seller ID that the sell tab opens (IntentRouter.createSellerIdIntent): the signed-in seller's name and the QR code of it (their slug) that the backend draws for them. */
@RunWith(RobolectricTestRunner::class)
class SellerIdTest {

    @Test
    fun showsTheSellersNameAndTheirQrCode() {
        val app = RuntimeEnvironment.getApplication() as App
        // The server listens on the port of the API base URL, so the app's calls reach it. use
        // closes it when the block ends, even if an assertion throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signInSeller(app, server)
            val intent = app.appComponent.router.createSellerIdIntent(app)
            val activity = Robolectric.buildActivity(SellerIdActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            // Polls for up to 5 s, running the main looper's queued tasks and sleeping 20 ms each
            // time, until the image view has a drawable.
            while (activity.findViewById<ImageView>(R.id.sellerQrImage)?.drawable == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("kim-7", activity.findViewById<TextView>(R.id.sellerUsername).text.toString())
            // the picture shown (on the view's transparent square, read as white) is the QR code of the seller's slug
            val qr = (activity.findViewById<ImageView>(R.id.sellerQrImage).drawable as BitmapDrawable).bitmap
            // -1 has every bit set, which is opaque white in ARGB, so a pixel whose alpha is 0
            // turns white while the coloured pixels keep their values.
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }.map { if (it ushr 24 == 0) -1 else it }.toIntArray()
            assertEquals("kim-7", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text)
        }
    }
}
