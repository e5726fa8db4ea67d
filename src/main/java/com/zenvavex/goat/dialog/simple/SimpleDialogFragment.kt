/*
 * Shows a yes/no AlertDialog built from a custom layout and reports the outcome twice. It goes to
 * the target fragment through onActivityResult with RESULT_YES, RESULT_NO or RESULT_CANCELED, and
 * to the DialogListener found in onAttach. newInstance stores the texts as arguments, onCreate
 * reads them back, and onCreateDialog binds them to the views and wires the buttons. A value given
 * to setResultValue before the yes tap travels with the yes result.
 */
package com.zenvavex.goat.dialog.simple

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.dialog.DialogIds
import com.zenvavex.goat.dialog.DialogLayouts
import com.zenvavex.goat.dialog.DialogStringIds
import timber.log.Timber
import java.io.Serializable

@Deprecated(message = "Don't use this. Use GoatDialogFragment")
open class SimpleDialogFragment(): DialogFragment() {

  @Deprecated(message = "")
  interface DialogListener {
    fun onErrorDialogYesClick(data: Any?)
    fun onErrorDialogNoClick()
    fun onErrorDialogCancel()
  }

  companion object {

    val TAG = "SimpleDialogFragment"
    val TAG_ERROR = "SimpleDialogFragmentError"
    val RESULT_YES = 0
    val RESULT_NO = 1
    val RESULT_CANCELED = 2
    val KEY_TITLE = "EXTRA_TITLE"
    val KEY_MESSAGE = "EXTRA_MESSAGE"
    val KEY_YES_TEXT = "EXTRA_YES_TEXT"
    val KEY_NO_TEXT = "EXTRA_NO_TEXT"
    private val KEY_YES_ACTION = "EXTRA_YES_ACTION"
    val KEY_RESULT = "EXTRA_RESULT"

    /**
     * A null noText leaves the no button and divider as the layout has them, and a null title
     * likewise leaves the title view alone. Only non-null values make these views visible.
     */
    fun newInstance(title: String?, message: String?, yesText: String?, noText: String?): SimpleDialogFragment {
        val bundle = Bundle()
        bundle.putString(KEY_TITLE, title)
        bundle.putString(KEY_MESSAGE, message)
        bundle.putString(KEY_YES_TEXT, yesText)
        bundle.putString(KEY_NO_TEXT, noText)
        val fragment = SimpleDialogFragment()
        fragment.arguments = bundle
        return fragment
    }
  }

  var listener: DialogListener? = null
  private var title: String? = null
  private var message: String? = null
  private var yesText: String? = null
  private var noText: String? = null
  private lateinit var titleTextView: TextView
  private lateinit var messageTextView: TextView
  private lateinit var btnDivider: View
  private lateinit var btnNo: Button
  private lateinit var btnYes: Button
  /**
   * Sent under KEY_RESULT in the yes Intent and passed to onErrorDialogYesClick; it stays null
   * unless setResultValue was called.
   */
  protected var result: Serializable? = null
    private set
  
  /**
   * Open so subclasses can change the no path. The target fragment is told first, then the
   * listener, and then the dialog is dismissed.
   */
  protected open fun handleNo() {
    if (targetFragment != null) {
      targetFragment!!.onActivityResult(targetRequestCode, RESULT_NO, null)
    }
    listener?.onErrorDialogNoClick()
    dismiss()
  }

  fun handleYes() {
    if (targetFragment != null) {
      val extras = Intent()
      extras.putExtra(KEY_RESULT, result)
      targetFragment!!.onActivityResult(targetRequestCode, RESULT_YES, extras)
    }
    listener?.onErrorDialogYesClick(result)
    dismiss()
  }

  fun setResultValue(value: Serializable) {
    result = value
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Throws NullPointerException when the fragment has no dialog window.
    val window = dialog?.window!!
    val params = window.attributes
    params.windowAnimations = DialogStringIds.dialogTitle
  }

  /**
   * The host activity is tried first and the parent fragment second. If neither implements
   * DialogListener, the listener stays null and outcomes reach only the target fragment. Only a
   * failed parent cast is logged; a null parent is not.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      this.listener = context as DialogListener
    } catch (e: ClassCastException) {
      try {
        if (parentFragment != null) {
          this.listener = parentFragment as DialogListener
        }
      } catch (ee: ClassCastException) {
        Timber.e("$context must implement SimpleDialogFragment.DialogListener")
      }
    }
  }

  /**
   * Runs when the dialog is cancelled, not for the dismiss() calls in the button handlers, so each
   * outcome is reported once.
   */
  override fun onCancel(dialog: DialogInterface) {
    if (targetFragment != null) {
      targetFragment!!.onActivityResult(targetRequestCode, RESULT_CANCELED, null)
    }
    listener?.onErrorDialogCancel()
    super.onCancel(dialog)
  }

  /**
   * arguments!! throws when the fragment was built without arguments; newInstance always supplies
   * them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = arguments!!.getString(KEY_TITLE)
    message = arguments!!.getString(KEY_MESSAGE)
    yesText = arguments!!.getString(KEY_YES_TEXT)
    noText = arguments!!.getString(KEY_NO_TEXT)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity!!)
    val inflater = activity!!.layoutInflater
    val decorView = inflater.inflate(DialogLayouts.simpleDialog, null)
    titleTextView = decorView.findViewById<TextView>(DialogIds.titleTextView)!!
    messageTextView = decorView.findViewById<TextView>(DialogIds.messageTextView)!!
    btnDivider = decorView.findViewById<View>(DialogIds.btnDivider)!!
    btnNo = decorView.findViewById<Button>(DialogIds.btnNo)!!
    btnYes = decorView.findViewById<Button>(DialogIds.btnYes)!!
    titleTextView.text = title
    messageTextView.text = message
    btnYes.text = yesText
    builder.setView(decorView)
    if (noText != null) {
      btnDivider.visibility = View.VISIBLE
      btnNo.visibility = View.VISIBLE
      btnNo.text = noText
    }
    // A shown title sets the message's top margin to 0; without a title, the margin from the
    // layout is kept.
    if (title != null) {
      titleTextView.visibility = View.VISIBLE
      (messageTextView.layoutParams as LinearLayout.LayoutParams).topMargin = 0
    }
    btnYes.setOnClickListener { handleYes() }
    btnNo.setOnClickListener { handleNo() }
    return builder.create()
  }

  /**
   * Cleared so that callbacks made after detaching do not reach the old host.
   */
  override fun onDetach() {
    super.onDetach()
    listener = null
  }
}
