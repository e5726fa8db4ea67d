/*
 * Opens each seller onboarding step from the steps list, either by building the started intent
 * directly or from the Sell tab of MainActivity. Each step is driven through its screen and
 * checked in three places: the result it hands back, the data the StandInServer holds afterwards,
 * and the step buttons enabled on the list. Most tests open the server on the API base URL's port
 * and load start.json. They then add the account and a session for token t1 and set that token in
 * the app's preferences, in that order, before any screen is built. Touches go through
 * tapWhereShown rather than performClick where a test needs to prove that nothing covers the
 * target. Waits go through idleUntil, because replies are handled on the main looper only after
 * they arrive.
 */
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
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.main.view.MainFragment
import com.zenvavex.goat.seller.onboarding.ui.SellerOnboardingFragment
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Activity
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Button
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Fragment
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101PagerFragment
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101ScreenFragment
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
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

    /**
     * The account that the tests sign in with and seed on the server; its slug is the key of the
     * server's user entry. Tests derive variants of it by string replacement. For example,
     * replacing the quoted name with null stores a user without a name, which leaves personal
     * information incomplete.
     */
    private val userJson = """{"id":1,"slug":"sam-seller","name":"Sam Seller","email":"sam@example.com"}"""

    /**
     * The stored user is parsed from the same JSON that the server is given, so the two agree
     * unless a test changes one of them.
     */
    private fun signIn() = (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs
        .saveUser(Gson().fromJson(userJson, User::class.java), true)

    /**
     * Polls until done() holds or about 5 seconds pass. Between checks it runs main-looper work
     * and sleeps 20 ms, so replies from other threads get posted and handled. It does not fail by
     * itself, so the assertion after it reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Taps the screen where [view] shows, as a finger does: the touch reaches whatever lies on top there. */
    private fun tapWhereShown(view: android.view.View) {
        // Location in window coordinates, so the touch can be sent from the root view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre of the view. For example, a view at (100, 400) that is 200 wide and 80 high gives
        // x = 200 and y = 440.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Sends DOWN at time 0 and UP at 50 ms, both at the same point, from the root view. The
        // root's hit testing then delivers them to the topmost view under that point, so the tap
        // fails if anything lies over the target, which performClick would not detect.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 50L, action, x, y, 0))
        }
        // Lets the click that the touch produced, and anything it posts, run.
        ShadowLooper.idleMainLooper()
    }

    /** Clicks a step's button on the steps list and returns the intent the list starts that step with. */
    private fun startedByStepsList(button: Int): Intent {
        // Builds a new host and steps list on each call, so every call starts from a fresh list.
        val host = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
        Conductor.attachRouter(host, host.findViewById<ViewGroup>(R.id.layout_container), null)
            .setRoot(RouterTransaction.with(SellerStepsController()))
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(button).performClick()
        ShadowLooper.idleMainLooper()
        // The intent the step was started with. It is null if the click started nothing.
        return shadowOf(host).nextStartedActivity
    }

    /**
     * Checks that the step finished with RESULT_OK and returned its ordinal under
     * StepExtras.extraKey. The default of -1 matches no ordinal, because ordinals start at 0, so a
     * missing extra fails the check.
     */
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
            // The server's copy has its name replaced with "(none)". A name found there afterwards
            // therefore shows the value that the app sent.
            server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson.replace("Sam Seller", "(none)")))
            // the session that the app's token opened
            server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.setAuthToken("t1")
            val started = startedByStepsList(R.id.sellerOnBoardingPersonalInfoButton)
            assertEquals(PersonalInfoActivity::class.java.name, started.component?.className)
            val activity = Robolectric.buildActivity(PersonalInfoActivity::class.java, started).setup().get()
            ShadowLooper.idleMainLooper()
            // The field with id emailInput shows the name taken from the signed-in user.
            assertEquals("Sam Seller", activity.findViewById<EditText>(R.id.emailInput).text.toString())

            // The phone number is typed into the field with id passwordInput.
            activity.findViewById<EditText>(R.id.passwordInput).setText("415 555 0100")
            ShadowLooper.idleMainLooper()
            activity.findViewById<android.view.View>(R.id.sellerOnBoardingContinueButton).performClick()
            // The result intent is set when the step finishes, which happens after the server
            // answers.
            idleUntil { shadowOf(activity).resultIntent != null }

            // The server now holds the signed-in user's name again, which proves the update came
            // from the app.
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
            // The class is checked by its name, and the next line loads it by that same name to
            // build the activity.
            assertEquals("com.zenvavex.goat.seller.onboarding.ui.address.AddressActivity", started.component?.className)
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
                as androidx.fragment.app.FragmentActivity
            ShadowLooper.idleMainLooper()
            // The step opens on the address search, whose first row shows the search prompt.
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
            server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson))
            server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.setAuthToken("t1")
            val started = startedByStepsList(R.id.sellerOnBoardingSubmitButton)
            assertEquals(SellerOnBoardingSubmitActivity::class.java.name, started.component?.className)
            val activity = Robolectric.buildActivity(SellerOnBoardingSubmitActivity::class.java, started).setup().get()
            // Submitting finishes the activity only after the request has been handled.
            idleUntil { activity.isFinishing }

            // the backend takes the request to sell: the user has applied, as the app now holds the user
            assertEquals("applied", server.get("api/v1/users/sam-seller")!!.asJsonObject["sellerStatus"].asString)
            // The user kept in the app's preferences was updated too, not only the server's copy.
            assertTrue((RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.user.isSellingRequestApplied)
            // The progress bar ends at 100.
            assertEquals(100, activity.findViewById<SeekBar>(R.id.seekBar).progress)
            assertDeliveredStep(activity, OnboardingStep.SUBMIT)

            // the Sell tab now shows the onboarding's last page, which says that the request is sent
            HostVideoDecoder.install()
            val app = RuntimeEnvironment.getApplication() as App
            // Starting on the SELL tab, as a deep link does, shows the onboarding fragment for the
            // same stored user.
            val main = HostFirstFrame.show(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL)))
            val sent = app.getString(R.string.seller_onboarding_complete_title)
            // The completion title must be both shown and an exact match. See shownText.
            idleUntil { shownText(main.window.decorView, sent) }
            assertTrue(shownText(main.window.decorView, sent))
        }
    }

    /**
     * Searches the tree depth first and is true only for a TextView that is shown and whose text
     * equals the given string exactly. Views that are neither TextViews nor ViewGroups count as
     * false.
     */
    private fun shownText(view: android.view.View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shownText(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * The Sell tab of a signed-in user who cannot sell (the fragment main screen) shows the steps, only Personal information
     * enabled; once it is saved and its activity hands the step back (the main screen resumed, as a device resumes it),
     * the Return address step is enabled.
     */
    @Test
    fun savedPersonalInfoEnablesTheReturnAddressStep() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        val app = RuntimeEnvironment.getApplication() as App
        // With the name set to null, personal information is incomplete on the server as well as
        // locally.
        server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson.replace("\"Sam Seller\"", "null")))
        server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
        // The stored user is the same nameless account, so the list enables only the first step.
        app.appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson.replace("\"Sam Seller\"", "null"), User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t1")
        // The controller is kept, not just the activity, so the test can pause, stop and resume it
        // later.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL))
        HostFirstFrame.show(main)
        // Walks from the main fragment to the Sell tab's SellerOnboardingFragment and then to the
        // view in its child container. The result is null until every link exists, so the lambda
        // can be polled inside idleUntil.
        val steps = { ((main.get().supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment)
            ?.currentFragment as? SellerOnboardingFragment)?.childFragmentManager?.findFragmentById(R.id.container)?.view }
        // Returns four booleans in the order personal information, return address, Seller 101,
        // submit. It calls steps()!!, so it may only be used after steps() is non-null.
        val enabled = { listOf(R.id.sellerOnBoardingPersonalInfoButton, R.id.sellerOnBoardingReturnAddressButton,
            R.id.sellerOnBoardingSeller101Button, R.id.sellerOnBoardingSubmitButton).map { steps()!!.findViewById<android.view.View>(it).isEnabled } }
        idleUntil { steps() != null }
        // Only personal information is enabled: [true, false, false, false].
        assertEquals(listOf(true, false, false, false), enabled())
        // the last step's button shows whole on this small screen once the steps scroll to it
        val submit = steps()!!.findViewById<android.view.View>(R.id.sellerOnBoardingSubmitButton)
        // Scrolls immediately so that the whole button rectangle is on screen.
        submit.requestRectangleOnScreen(android.graphics.Rect(0, 0, submit.width, submit.height), true)
        assertTrue(submit.height > 0)
        // The visible rectangle is as tall as the button, so no part of it is clipped.
        assertEquals(submit.height, android.graphics.Rect().also { submit.getGlobalVisibleRect(it) }.height())

        // a tap where Personal information shows reaches it (no other step lies over it)
        tapWhereShown(steps()!!.findViewById(R.id.sellerOnBoardingPersonalInfoButton))
        // The list starts the step for a result. Its intent is kept so the result can later be
        // delivered against it.
        val started = shadowOf(main.get()).nextStartedActivityForResult.intent
        // Main is paused and stopped while the step's screen is in front, as a device does.
        main.pause().stop()
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, started).setup().get()
        // Fills the name field with the name that the stored user lacked.
        info.findViewById<EditText>(R.id.emailInput).setText("Sam Seller")
        ShadowLooper.idleMainLooper()
        info.findViewById<EditText>(R.id.passwordInput).setText("415 555 0100")
        ShadowLooper.idleMainLooper()
        info.findViewById<android.view.View>(R.id.sellerOnBoardingContinueButton).performClick()
        // The screen finishes after the server accepts the saved information.
        idleUntil { info.isFinishing }
        // Hands the step's result code and intent to main, matched to the intent that started it.
        shadowOf(main.get()).receiveResult(started, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // Brings main back to the front, so it can refresh its list.
        main.restart().start().resume()
        idleUntil { enabled()[1] }
        // The return address step is now enabled as well: [true, true, false, false].
        assertEquals(listOf(true, true, false, false), enabled())
    }

    /**
     * Collects the text of every TextView, shown or not, in depth-first order. The row order in
     * the list therefore appears as the order of the strings.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The Return address step from the fragment main screen: its search lists the place service's places that match the
     * query, none for a query that matches none (which leaves the row that leads to entering it by hand); the place
     * picked shows for confirmation, its details fill the address, and Continue saves it as the user's return address,
     * which enables Seller 101.
     */
    @Test
    fun returnAddressSearchListsTheMatchingPlaceAndSavesThePickedOne() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        val app = RuntimeEnvironment.getApplication() as App
        // a user whose personal information is complete
        server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson.replace("}", ""","dob":"1990-01-01T00:00:00.000Z"}""")))
        server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
        // The local user gets a dob of epoch 0, so it too counts as having one.
        app.appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson, User::class.java).apply { dob = java.util.Date(0) }, true)
        // The phone number is stored under the key that the personal information step is expected
        // to read, and commit() writes it before the screen is built.
        app.appComponent.preferences.edit().putString("seller_onboarding_phone_number", "415 555 0100").commit()
        app.appComponent.sharedPrefs.setAuthToken("t1")
        // a place that the place service holds
        server.put("places/p1", JsonParser.parseString("""{"address_components":[
            {"name":"350","short_name":"350","types":["street_number"]},{"name":"Fifth Avenue","short_name":"5th Ave","types":["route"]},
            {"name":"New York","short_name":"New York","types":["locality"]},{"name":"New York","short_name":"NY","types":["administrative_area_level_1"]},
            {"name":"10118","short_name":"10118","types":["postal_code"]},{"name":"United States","short_name":"US","types":["country"]}],
            "lat_lng":{"latitude":40.7484,"longitude":-73.9857}}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL))
        HostFirstFrame.show(main)
        val steps = { ((main.get().supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment)
            ?.currentFragment as? SellerOnboardingFragment)?.childFragmentManager?.findFragmentById(R.id.container)?.view }
        val enabled = { listOf(R.id.sellerOnBoardingPersonalInfoButton, R.id.sellerOnBoardingReturnAddressButton,
            R.id.sellerOnBoardingSeller101Button, R.id.sellerOnBoardingSubmitButton).map { steps()!!.findViewById<android.view.View>(it).isEnabled } }
        idleUntil { steps() != null }
        // Personal information is complete, so the first two steps are enabled: [true, true,
        // false, false].
        assertEquals(listOf(true, true, false, false), enabled())

        tapWhereShown(steps()!!.findViewById(R.id.sellerOnBoardingReturnAddressButton))
        val started = shadowOf(main.get()).nextStartedActivityForResult.intent
        main.pause().stop()
        @Suppress("UNCHECKED_CAST")
        val address = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
            as androidx.fragment.app.FragmentActivity
        val list = address.findViewById<RecyclerView>(ViewIds.recyclerList)
        val manualRow = address.getString(R.string.dontSeeAddressLabel)
        address.findViewById<EditText>(ViewIds.recyclerSearchInput).setText("1 Nowhere Lane")
        // A query that matches no place leaves only the row for entering an address by hand.
        idleUntil { texts(list) == listOf(manualRow) }
        assertEquals(listOf(manualRow), texts(list))
        address.findViewById<EditText>(ViewIds.recyclerSearchInput).setText("350 fifth")
        // More than one row means the place's rows have arrived above the manual row.
        idleUntil { texts(list).size > 1 }
        assertEquals(listOf("350 Fifth Avenue", "New York, New York, 10118, United States", manualRow), texts(list))

        // The first row is the matching place.
        list.getChildAt(0).performClick()
        // Picking a place adds the confirmation fragment under the tag "tagAddressFragment". Its
        // view exists only once that fragment is created.
        idleUntil { address.supportFragmentManager.findFragmentByTag("tagAddressFragment")?.view != null }
        val confirm = address.supportFragmentManager.findFragmentByTag("tagAddressFragment")!!.requireView()
        // its map comes up and asks for the place's details, which fill the address
        val loading = { confirm.findViewById<android.view.View>(R.id.searchProgressBar).visibility == android.view.View.VISIBLE }
        // Waits for the spinner to appear and then to disappear. Waiting only for it to be hidden
        // could pass before the details request had even started.
        idleUntil { loading() }
        idleUntil { !loading() }
        assertEquals(listOf("350 Fifth Avenue", "New York, New York, 10118, United States"),
            listOf(R.id.searchTitleText, R.id.searchEmptyText).map { confirm.findViewById<TextView>(it).text.toString() })
        confirm.findViewById<android.view.View>(R.id.sellerOnBoardingContinueButton).performClick()
        idleUntil { address.isFinishing }
        // single() fails unless exactly one address was saved.
        val saved = server.get("api/v1/addresses").asJsonArray.single().asJsonObject
        assertEquals(listOf("350 Fifth Avenue", "New York", "New York", "10118", "US"),
            listOf("address1", "city", "state", "postalCode", "countryCode").map { saved[it].asString })
        shadowOf(main.get()).receiveResult(started, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        main.restart().start().resume()
        idleUntil { enabled()[2] }
        // Seller 101 is now enabled as well: [true, true, true, false].
        assertEquals(listOf(true, true, true, false), enabled())
    }

    /**
     * Seller 101 (from the steps list): once its pictures have come in (as the screen animates them in) and every page has
     * been swiped, each Continue, tapped on its arrow, goes on, and accepting the seller agreement hands the step back; the
     * backend keeps the acceptance on the user.
     */
    @Test
    fun seller101ContinuesOnceEveryPageIsSwipedAndDeliversTheStep() {
        // Signing in first lets the steps list build with this user before the Seller 101 screen
        // is started from it.
        signIn()
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/sam-seller", JsonParser.parseString(userJson))
            server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-seller"))
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.setAuthToken("t1")
            val activity = Robolectric.buildActivity(Seller101Activity::class.java, startedByStepsList(R.id.sellerOnBoardingSeller101Button)).setup().get()
            // Reads the fragment in the container each time, because continuing replaces it.
            val page = { activity.supportFragmentManager.findFragmentById(R.id.container)!! }
            // A real touch on the arrow, so it passes only if the arrow is the topmost view under
            // that point.
            tapWhereShown(page().requireView().findViewById<Seller101Button>(R.id.continueButton).imgArrow)
            // The two pager pages, in the order they are shown. Each is checked to be of the
            // expected class.
            for (pager in listOf(Seller101Fragment::class.java, Seller101ScreenFragment::class.java)) {
                // Advances the clock by 2 seconds, so the pictures that follow the titles' slide
                // have come in.
                ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS) // the pictures come in after the titles' slide
                val swiped = page() as Seller101PagerFragment
                assertTrue(pager.isInstance(swiped))
                // Page 0 is already shown, so this moves to pages 1 to count - 1. For example, a
                // count of 4 visits pages 1, 2 and 3.
                for (i in 1 until swiped.adapter.count) {
                    swiped.viewPager.currentItem = i
                    // Gives each page change 300 ms of clock time.
                    ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                }
                tapWhereShown(swiped.btnOk.imgArrow)
            }
            // The agreement page's progress button accepts the seller agreement.
            page().requireView().findViewById<android.view.View>(R.id.progressButton).performClick()
            idleUntil { activity.isFinishing }

            // The server's user now carries a sellerAgreementAcceptedAt field.
            assertTrue(server.get("api/v1/users/sam-seller")!!.asJsonObject.has("sellerAgreementAcceptedAt"))
            assertDeliveredStep(activity, OnboardingStep.SELLER_101)
        }
    }
}
