/*
 * Opens AuthorizationActivity with a product slug and checks that it starts SignInActivity for a
 * result. When sign-in returns RESULT_OK, the activity must finish with RESULT_OK and hand the
 * same slug back in its result intent.
 */
package com.zenvavex.goat.onboarding

import android.app.Activity
import android.content.Intent
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sign-in gate that the product screens open (router.createAuthorizationIntent with the product's slug). */
@RunWith(RobolectricTestRunner::class)
class AuthorizationTest {

    /**
     * The test's body is the value of the use block; use closes StandInServer afterwards.
     */
    @Test
    fun opensSignInAndHandsItsResultBackWithTheSlug() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(AuthorizationActivity::class.java,
                AuthorizationActivity.createIntent(app, "air-jordan-1")).setup().get()
            // Runs the tasks queued during setup, so the sign-in request has been started before
            // it is read.
            ShadowLooper.idleMainLooper()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SignInActivity::class.java.name, signIn.intent.component?.className)
            // receiveResult delivers the result as onActivityResult would, with an empty data
            // intent.
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("air-jordan-1", shadowOf(activity).resultIntent
                .getStringExtra(AuthorizationActivity.EXTRA_PRODUCT_TEMPLATE_SLUG))
        }
}
