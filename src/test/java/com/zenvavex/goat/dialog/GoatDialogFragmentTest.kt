/*
 * Checks the error dialog that GoatDialogFragment.createFromError builds from a Throwable, on an
 * AppCompatActivity that Robolectric has set up. The show helper puts each dialog on the
 * activity's fragment manager and drains the main looper so the dialog is created. It then returns
 * the fragment along with its window's decor view, and each test looks up the message and buttons
 * in that view by id.
 */
package com.zenvavex.goat.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.R
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The error dialog that screens build from a failed load. */
@RunWith(RobolectricTestRunner::class)
class GoatDialogFragmentTest {

  /**
   * setup() takes the activity through its lifecycle, so its fragment manager can show dialogs
   * right away.
   */
  private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

  private fun show(error: Throwable): Pair<GoatDialogFragment, View> {
    val dialog = GoatDialogFragment.createFromError(activity, error)
    dialog.show(activity.supportFragmentManager, "error")
    // show() commits asynchronously. Idling the main looper runs that transaction, so
    // dialog.dialog is non-null on the next line.
    ShadowLooper.idleMainLooper()
    return dialog to dialog.dialog!!.window!!.decorView
  }

  @Test
  fun anOfflineErrorSaysSoAndOkCloses() {
    val (dialog, view) = show(NetworkConnectivityError())
    assertEquals(activity.getString(R.string.network_connectivity_error),
        view.findViewById<TextView>(R.id.goat_dialog_message).text.toString())
    // An offline error offers only the positive button and hides the negative one.
    assertEquals(View.GONE, view.findViewById<View>(R.id.goat_dialog_negative_button).visibility)
    view.findViewById<View>(R.id.goat_dialog_positive_button).performClick()
    // The dismiss also goes through the looper, so the looper must drain before isAdded turns
    // false.
    ShadowLooper.idleMainLooper()
    assertFalse(dialog.isAdded)
  }

  @Test
  fun otherErrorsShowTheirMessageOrTheGenericOne() {
    assertEquals("Card declined", show(IllegalStateException("Card declined")).second
        .findViewById<TextView>(R.id.goat_dialog_message).text.toString())
    // An exception with no message gets the generic oops_try_again text.
    assertEquals(activity.getString(R.string.oops_try_again), show(IllegalStateException()).second
        .findViewById<TextView>(R.id.goat_dialog_message).text.toString())
  }
}
