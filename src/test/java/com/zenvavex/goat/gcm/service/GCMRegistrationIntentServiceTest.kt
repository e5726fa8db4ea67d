package com.zenvavex.goat.gcm.service

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.gcm.NotificationListenerService
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push registration job (manifest job service) that a new messaging token starts: the push service can't be had
 * here (Firebase has no project values), so the token request fails and the job ends in its catch, registering nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GCMRegistrationIntentServiceTest {

    @Test
    fun newTokenEnqueuesTheJobWhichRegistersNothingWhenTheTokenFails() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildService(NotificationListenerService::class.java).create().get().onNewToken("new-token")
            val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val job = scheduler.allPendingJobs.single()
            assertEquals(GCMRegistrationIntentService.JOB_ID, job.id)
            assertEquals(GCMRegistrationIntentService::class.java.name, job.service.className)

            val service = Robolectric.buildService(GCMRegistrationIntentService::class.java).create().get()
            service.onHandleWork(Intent())
            assertNotNull(service.pushInteractor)
            assertEquals("", service.tokenRepository.getDeviceToken())
            assertNull(server.get("devices"))
        }
}
