package com.zenvavex.goat.seller.onboarding

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchFragment
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.seller.onboarding.ui.StepExtras
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoActivity
import com.zenvavex.goat.seller.onboarding.ui.submit.SellerOnBoardingSubmitActivity
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerStepsController
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The seller onboarding steps that the steps list (SellerStepsController) opens for a result, one test a step. */
@RunWith(RobolectricTestRunner::class)
class SellerOnboardingStepsTest {

    private val userJson = """{"id":1,"slug":"sam-seller","name":"Sam Seller","email":"sam@example.com"}"""

    private fun signIn() = (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs
        .saveUser(Gson().fromJson(userJson, User::class.java), true)

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Clicks a step's button on the steps list and returns the intent the list starts that step with. */
    private fun startedByStepsList(button: Int): Intent {
        val host = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
        Conductor.attachRouter(host, host.findViewById<ViewGroup>(R.id.layout_container), null)
            .setRoot(RouterTransaction.with(SellerStepsController()))
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(button).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(host).nextStartedActivity
    }

    private fun assertDeliveredStep(activity: Activity, step: OnboardingStep) {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(step.ordinal, shadowOf(activity).resultIntent.getIntExtra(StepExtras.extraKey, -1))
    }

    @Test
    fun personalInfoShowsTheUsersNameAndContinueSendsNameAndPhone() {
        signIn()
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson.replace("Sam Seller", "(none)")))
            // the session that the app's token opened
            server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.setAuthToken("t1")
            val started = startedByStepsList(R.id.sellerOnBoardingPersonalInfoButton)
            assertEquals(PersonalInfoActivity::class.java.name, started.component?.className)
            val activity = Robolectric.buildActivity(PersonalInfoActivity::class.java, started).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals("Sam Seller", activity.findViewById<EditText>(R.id.emailInput).text.toString())

            activity.findViewById<EditText>(R.id.passwordInput).setText("415 555 0100")
            ShadowLooper.idleMainLooper()
            activity.findViewById<android.view.View>(R.id.sellerOnBoardingContinueButton).performClick()
            idleUntil { shadowOf(activity).resultIntent != null }

            assertEquals("Sam Seller", server.get("api/v1/users/sam-seller")!!.asJsonObject["name"].asString)
            assertDeliveredStep(activity, OnboardingStep.PERSONAL_INFO)
        }
    }

    @Test
    fun returnAddressOpensOnTheAddressSearchWithItsPrompt() {
        signIn()
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val started = startedByStepsList(R.id.sellerOnBoardingReturnAddressButton)
            assertEquals("com.zenvavex.goat.seller.onboarding.ui.address.AddressActivity", started.component?.className)
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
                as androidx.fragment.app.FragmentActivity
            ShadowLooper.idleMainLooper()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AddressSearchFragment)
            val list = activity.findViewById<RecyclerView>(ViewIds.recyclerList)
            assertEquals(activity.getString(R.string.searchAddressMessage), (list.getChildAt(0).findViewById<TextView>(R.id.textView)).text.toString())
        }
    }

    @Test
    fun submitRequestsSellerStatusAndDeliversTheStep() {
        signIn()
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val started = startedByStepsList(R.id.sellerOnBoardingSubmitButton)
            assertEquals(SellerOnBoardingSubmitActivity::class.java.name, started.component?.className)
            val activity = Robolectric.buildActivity(SellerOnBoardingSubmitActivity::class.java, started).setup().get()
            idleUntil { activity.isFinishing }

            assertTrue(server.get("api/v1/users/sam-seller/request_seller_status_v2") != null)
            assertEquals(100, activity.findViewById<SeekBar>(R.id.seekBar).progress)
            assertDeliveredStep(activity, OnboardingStep.SUBMIT)
        }
    }
}
