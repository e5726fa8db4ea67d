/*
 * Builds UploadPhotoService with Robolectric and sends it two commands in order: the
 * start-foreground action, then the intent saved in its notification's only action. After the
 * first command it checks the foreground notification's id, text and content intent through the
 * service's shadow. After the second it checks that the service stopped itself. The static
 * isForeground flag is checked after each command.
 */
package com.zenvavex.goat.services

import android.content.Intent
import com.zenvavex.goat.main.home.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo upload service (manifest service) that the sell camera binds: its foreground notification and cancel. */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoServiceTest {

    /**
     * Builds an explicit intent for the service, carrying only the action.
     */
    private fun command(action: String) = Intent(RuntimeEnvironment.getApplication(), UploadPhotoService::class.java).setAction(action)

    @Test
    fun startForegroundShowsUploadNotificationAndCancelStops() {
        val controller = Robolectric.buildService(UploadPhotoService::class.java).create()
        // Each command is given its own start id, 1 here and 2 for the cancel.
        controller.withIntent(command("com.zenvavex.goat.action.startforeground")).startCommand(0, 1)
        val service = shadowOf(controller.get())
        val notification = service.lastForegroundNotification
        // The test fixes the foreground notification's id and its text.
        assertEquals(808, service.lastForegroundNotificationId)
        assertEquals("uploading your product photos...", shadowOf(notification).contentText)
        // Tapping the notification is expected to open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        assertTrue(UploadPhotoService.isForeground)

        // the notification's cancel action sends the cancel command, which stops the service
        val cancel = shadowOf(notification.actions.single().actionIntent).savedIntent
        // single() fails unless the notification has exactly one action. Its saved intent is sent
        // back to the service as the next command.
        controller.withIntent(cancel).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
        assertEquals(false, UploadPhotoService.isForeground)
    }
}
