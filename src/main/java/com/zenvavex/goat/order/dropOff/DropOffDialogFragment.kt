/*
 * Shows a modal with drop-off location details for an order action, either as an interstitial or
 * as a confirmation. newInstance turns the action into a DropOffInfo whose missing values become
 * empty strings, and stores it with the mode flag and listener. onCreateDialog then inflates the
 * layout, fills the text views and shows or hides the image and buttons by mode. Button clicks go
 * to the DialogListener with the shared dialog tag, and when no listener is set the dialog
 * dismisses itself.
 */
package com.zenvavex.goat.order.dropOff

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.R
import com.zenvavex.goat.legacy.models.order.OrderAction
import com.zenvavex.goat.view.DialogListener

class DropOffDialogFragment : DialogFragment(), DialogInterface {

    /**
     * When null, both buttons simply dismiss; when set, the listener decides what happens,
     * including closing the dialog.
     */
    private var listener: DialogListener? = null
    /**
     * True selects the confirm texts, hides the top image, shows the cancel button and relabels
     * the main button.
     */
    private var isConfirmation = false

    /**
     * Must be assigned before onCreateDialog reads it; newInstance assigns it.
     */
    private lateinit var dropOffInfo: DropOffInfo
    private data class DropOffInfo(
        val title: String,
        val bodyDescription: String,
        val address1: String,
        val address2: String,
        val city: String,
        val stateCode: String,
        val postalCode: String,
        val hours: String
    )

    /**
     * Passes this fragment as the DialogInterface, so a listener can close it with dismiss or
     * cancel.
     */
    private fun onConfirmClicked(view: View) {
        listener?.let { listener ->
            listener.onPositiveClick(this, dialogTag)
        } ?: dismiss()
    }

    private fun onCancelClicked(view: View) {
        listener?.let { listener ->
            listener.onNegativeClick(this, dialogTag)
        } ?: dismiss()
    }

    /**
     * The view is inflated with no parent because the AlertDialog adopts it through setView.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when the fragment has no activity; all view setup is then skipped and the dialog is
        // built with a null view.
        val contentView: View? =
            activity?.layoutInflater?.inflate(R.layout.modal_view_drop_off, null)

        contentView?.let {
            contentView.findViewById<TextView>(R.id.dropoff_modal_title_text).text =
                dropOffInfo.title

            contentView.findViewById<TextView>(R.id.dropoff_modal_body_text).text =
                dropOffInfo.bodyDescription

            contentView.findViewById<TextView>(R.id.dropoff_modal_hours).text = getString(
                R.string.drop_off_hours,
                dropOffInfo.hours
            )

            contentView.findViewById<TextView>(R.id.dropoff_modal_address1_address2).text =
                contentView.context.getString(
                    R.string.drop_off_address1_address2,
                    dropOffInfo.address1,
                    dropOffInfo.address2
                )

            contentView.findViewById<TextView>(R.id.dropoff_modal_city_state_zip).text =
                contentView.context.getString(
                    R.string.drop_off_city_state_zip,
                    dropOffInfo.city,
                    dropOffInfo.stateCode,
                    dropOffInfo.postalCode
                )

            // The image appears only in interstitial mode.
            contentView.findViewById<View>(R.id.dropoff_modal_top_image).visibility =
                if (!isConfirmation) View.VISIBLE else View.GONE

            // In interstitial mode the button keeps the text from the layout; confirmation mode
            // replaces it with the confirm string.
            contentView.findViewById<TextView>(R.id.dropoff_modal_cta_button)?.let { btn ->
                if (isConfirmation) {
                    btn.text = btn.context.getString(R.string.confirm)
                }
                btn.setOnClickListener(::onConfirmClicked)
            }

            // Cancel is visible only in confirmation mode, so an interstitial offers just the main
            // button.
            contentView.findViewById<TextView>(R.id.dropoff_modal_cancel_button)?.let { btn ->
                btn.visibility = if (!isConfirmation) View.GONE else View.VISIBLE
                btn.setOnClickListener(::onCancelClicked)
            }
        }

        return AlertDialog
            .Builder(activity)
            .setView(contentView)
            .create()
    }

    /**
     * Routes DialogInterface.cancel to dismiss, so a listener that calls cancel closes this
     * fragment.
     */
    override fun cancel() = dismiss()

    companion object {
        // One tag is shared by every instance and is passed to each listener callback.
        private var dialogTag = "drop_off_dialog_tag"

        fun getDialogTag(): String {
            return this.dialogTag
        }

        fun newInstance(
            orderAction: OrderAction,
            isConfirmation: Boolean,
            listener: DialogListener?
        )
            : DropOffDialogFragment = DropOffDialogFragment().apply {
            this.listener = listener
            // Built from the isConfirmation argument, so the texts match the mode stored on the
            // next line.
            dropOffInfo = buildDropOffInfo(orderAction, isConfirmation)
            this.isConfirmation = isConfirmation
        }

        private fun buildDropOffInfo(action: OrderAction, isConfirmation: Boolean): DropOffInfo {
            // For example, with isConfirmation true and a null confirmTitle, the title becomes ""
            // rather than falling back to interstitialTitle.
            val title = if (isConfirmation) action.confirmTitle ?: ""
                            else action.interstitialTitle ?: ""
            val description = if (isConfirmation) action.confirmMessage ?: ""
                            else action.interstitialMessage ?: ""
            // When the address is null, every address field and the hours become empty strings.
            val address = action.address

            return DropOffInfo(
                title = title,
                bodyDescription = description,
                address1 = address?.address1 ?: "",
                address2 = address?.address2 ?: "",
                city = address?.city ?: "",
                stateCode = address?.stateCode ?: "",
                postalCode = address?.postalCode ?: "",
                hours = address?.hours ?: ""
            )
        }
    }
}
