/*
 * Application base class that starts PerimeterX, Joda-Time, the OneTrust consent SDK and a
 * connectivity receiver when the process starts. It also relays OneTrust consent broadcasts into
 * mParticle GDPR consent for the current user. onCreate fills the purpose map and builds the
 * consent receiver before starting OneTrust, whose success callback then registers that receiver
 * once per purpose key. Subclasses supply appConfig, which provides the environment name and the
 * OneTrust storage location and domain identifier. mParticle attribution results and errors are
 * only logged.
 */
package com.zenvavex.goat

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.zenvavex.goat.api2.android.CaptchaErrorHandler
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.network.NetworkConnectivity
import com.mparticle.AttributionError
import com.mparticle.AttributionListener
import com.mparticle.AttributionResult
import com.mparticle.MParticle
import com.mparticle.consent.ConsentState
import com.mparticle.consent.GDPRConsent
import com.mparticle.identity.MParticleUser
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.perimeterx.msdk.PXManager
import net.danlew.android.joda.JodaTimeAndroid
import org.json.JSONObject
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

abstract class GoatApplication : Application(), AttributionListener {

    abstract val appConfig : AppComponent
    private var consentReceiver: BroadcastReceiver? = null
    /**
     * Maps each OneTrust purpose key, which is also used as a broadcast action, to the purpose
     * name recorded in mParticle; it is filled in onCreate.
     */
    private val purposeNames: HashMap<String, String> = HashMap()

    /**
     * status 1 records consent as granted. Any other value records it as not granted, including
     * the -1 the receiver passes when the extra is missing. The new state is uploaded at once if
     * an mParticle instance exists.
     */
    private fun saveGdprConsent(user : MParticleUser, purpose: String, status: Int){
        val gdprConsent = GDPRConsent.builder(status == 1).timestamp(System.currentTimeMillis()).build()
        val consentStateBuilder: ConsentState.Builder = ConsentState.builder()
        val consentState = consentStateBuilder.addGDPRConsentState(purpose, gdprConsent).build()
        user.setConsentState(consentState)
        MParticle.getInstance()?.upload()
    }

    private fun initOneTrust() {
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)

        val sampleOTUxParamsBuilder: OTUXParams.OTUXParamsBuilder = OTUXParams.OTUXParamsBuilder.newInstance()
        val readOneTrustLayoutConfig = readOneTrustLayoutConfig()
        // The layout asset must be readable and valid JSON. A null from readOneTrustLayoutConfig
        // makes !! throw here, and malformed text makes the JSONObject constructor throw.
        val otUXParams = sampleOTUxParamsBuilder.setUXParams(JSONObject(readOneTrustLayoutConfig!!)).build()

        val otSdkParams = OTSdkParams.SdkParamsBuilder.newInstance().setOTUXParams(otUXParams).build()

        // Start the SDK
        otPublishersHeadlessSDK.startSDK(
            appConfig.getOneTrustStorageLocation(), appConfig.getOneTrustDomainIdentifier(), Locale.getDefault().language, otSdkParams, object : OTCallback {
                override fun onFailure(otErrorResponse: OTResponse) {
                    Timber.tag("ONETRUST").d(otErrorResponse.toString())
                }

                override fun onSuccess(otSuccessResponse: OTResponse) {
                    Timber.tag("ONETRUST").d("ONE TRUST INITIALIZED SUCCESSFULLY")

                    for (purposeName in purposeNames.keys){
                        // Registration waits for a successful start, so consent broadcasts are
                        // only received after OneTrust has initialised. On failure the error is
                        // only logged and no consent receiver is registered.
                        applicationContext.registerReceiver(consentReceiver, IntentFilter(purposeName))
                    }
                }
            }
        )
    }

    private fun initPerimeterX() {
        // Any environment value other than "production" selects the development app ID.
        val perimeterXAppID = if (appConfig.getEnvironment() == "production") "PX_APP_ID_PRODUCTION" else "PX_APP_ID_DEVELOPMENT"

        PXManager.getInstance().setNewHeadersCallback { headersMap -> onNewHeadersCallback(headersMap) }
            .setManagerReadyCallback { headersMap -> onManagerReadyCallback(headersMap) }
            .start(this, perimeterXAppID)
    }

    private fun onNewHeadersCallback(headersMap: HashMap<*, *>) {
        println("New headers called back")
    }

    private fun onManagerReadyCallback(headersMap: HashMap<*, *>) {
        println("Manager ready called back")
        // Captcha handling stays off until PerimeterX reports that its manager is ready.
        CaptchaErrorHandler.captchaEnabled = true
    }

    override fun onResult(result: AttributionResult) {
        Timber.tag("ATTRIBUTION").d(result.toString())
    }

    override fun onError(error: AttributionError) {
        Timber.tag("ATTRIBUTION").e(error.toString())
    }

    /**
     * Any exception, such as a missing asset, yields null instead of propagating to the caller.
     */
    private fun readOneTrustLayoutConfig(): String? {
        return try {
            val reader = BufferedReader(InputStreamReader(this.assets.open("OTLayoutConfig.json"), Charsets.UTF_8))
            reader.use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    private fun registerConnectivityReceiver() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // NetworkConnectivity is registered on the application for the connectivity-change
        // broadcast action.
        this.registerReceiver(NetworkConnectivity, filter)
    }

    @SuppressLint("MParticleInitialization")
    override fun onCreate() {
        super.onCreate()
        initPerimeterX()

        JodaTimeAndroid.init(this)

        purposeNames["C0002"] = "performance"
        purposeNames["C0004"] = "advertising"
        purposeNames["C0005"] = "social media"

        // The receiver must exist before initOneTrust runs, because the OneTrust success callback
        // registers this exact instance.
        consentReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val user = MParticle.getInstance()?.Identity()?.currentUser
                // Broadcasts that arrive while mParticle has no current user are dropped without
                // recording anything.
                if(user!= null) {
                    val name = intent.action
                    // The receiver is registered only for keys of purposeNames, so every action it
                    // receives has an entry and the !! holds.
                    val purpose = purposeNames[name]!!
                    val status = intent.getIntExtra("OTT_EVENT_STATUS", -1)
                    Timber.tag("onetrust").d("MP OT Intent name: $name purpose: $purpose status = $status")
                    saveGdprConsent(user, purpose, status)
                }
            }
        }

        initOneTrust()
        registerConnectivityReceiver()
    }
}
