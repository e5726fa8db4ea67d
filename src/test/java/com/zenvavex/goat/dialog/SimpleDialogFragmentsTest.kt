/*
 * Exercises SimpleDialogFragment, SimpleDialogFragment2 and InfoDialogFragment the same way. Each
 * test shows the dialog on the activity's fragment manager and idles the main looper so the
 * dialog's view exists. It then clicks buttons found by DialogIds and checks the listener calls,
 * or whether the fragment is still added. The only state a test records is a list of call names,
 * which must hold exactly the expected entries in order.
 */
package com.zenvavex.goat.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.android.dialog.InfoDialogFragment
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment2
import com.zenvavex.goat.dialog.simple.SimpleDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The older fragment dialogs, shown on an activity's fragment manager the way screens show them. */
@RunWith(RobolectricTestRunner::class)
class SimpleDialogFragmentsTest {

  private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

  @Test
  fun simpleDialogShowsNoOnlyWhenGivenAndReportsYes() {
    val calls = mutableListOf<String>()
    // The title and the no label are both null. The checks below expect the title view and the no
    // button to be hidden because of that.
    val dialog = SimpleDialogFragment.newInstance(null, "Remove it?", "Yes", null)
    dialog.show(activity.supportFragmentManager, SimpleDialogFragment.TAG)
    ShadowLooper.idleMainLooper()
    // The listener is set only after the dialog is shown, yet the yes click still reaches it, so
    // the field is read at click time.
    dialog.listener = object : SimpleDialogFragment.DialogListener {
      override fun onErrorDialogYesClick(data: Any?) { calls += "yes" }
      override fun onErrorDialogNoClick() { calls += "no" }
      override fun onErrorDialogCancel() { calls += "cancel" }
    }

    val window = dialog.dialog!!.window!!.decorView
    assertEquals(View.GONE, window.findViewById<Button>(DialogIds.btnNo).visibility)
    assertEquals(View.GONE, window.findViewById<TextView>(DialogIds.titleTextView).visibility)
    assertEquals("Remove it?", window.findViewById<TextView>(DialogIds.messageTextView).text.toString())
    window.findViewById<Button>(DialogIds.btnYes).performClick()
    ShadowLooper.idleMainLooper()

    // Exactly one call is expected: the yes click must not also report no or cancel.
    assertEquals(listOf("yes"), calls)
    assertFalse(dialog.isAdded)
  }

  @Test
  fun simpleDialog2ReportsNo() {
    val calls = mutableListOf<String>()
    // The type argument String is the result type that onDialogResult receives.
    val dialog = SimpleDialogFragment2.newInstance<String>("Title", "Leave?", "Stay", "Leave")
    // The listener is set before show here, unlike the SimpleDialogFragment case above.
    dialog.setListener(object : SimpleDialogListener<String> {
      override fun onDialogCancelled() { calls += "cancel" }
      override fun onDialogDismissed() { calls += "dismissed" }
      override fun onDialogResult(result: String?) { calls += "result" }
    })
    dialog.show(activity.supportFragmentManager, "simple2")
    ShadowLooper.idleMainLooper()

    val no = dialog.dialog!!.window!!.decorView.findViewById<Button>(DialogIds.btnNo)
    // The fourth argument to newInstance labels the no button.
    assertEquals("Leave", no.text.toString())
    no.performClick()
    ShadowLooper.idleMainLooper()

    // The no button reports only onDialogDismissed: not a result, not a cancel, and nothing after
    // it.
    assertEquals(listOf("dismissed"), calls)
  }

  @Test
  fun infoDialogShowsItsTextsAndClosesOnDismiss() {
    val dialog = InfoDialogFragment.newInstance()
    dialog.show(activity.supportFragmentManager, InfoDialogFragment.tag)
    ShadowLooper.idleMainLooper()

    val window = dialog.dialog!!.window!!.decorView
    // The title comes from the DialogStrings.infoDialogTitle resource even though newInstance
    // takes no arguments.
    assertEquals(activity.getString(DialogStrings.infoDialogTitle), window.findViewById<TextView>(DialogIds.txtTitle).text.toString())
    window.findViewById<TextView>(DialogIds.btnDismiss).performClick()
    ShadowLooper.idleMainLooper()
    assertFalse(dialog.isAdded)
  }
}
