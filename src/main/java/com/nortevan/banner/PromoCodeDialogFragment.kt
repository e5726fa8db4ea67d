/*
 * Builds an alert dialog from the promo banner layout, taking its text from arguments that
 * DialogBuilder stores in a Bundle under package-prefixed keys. onCreateDialog hides the divider,
 * shows actionView only when a title was given, and hides subtitleView when no message was given.
 * A tap on titleView goes through the shared DialogButtonAction, whose default dismisses the
 * dialog. The fragment implements DialogInterface itself, with cancel mapped to dismiss, so it can
 * be passed straight to performAction.
 */
package com.nortevan.banner

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nortevan.banner.databinding.PromoBannerLayoutBinding

class PromoCodeDialogFragment : DialogFragment(), DialogInterface {

    private var actionHandler = DialogButtonAction.getInstance()

    override fun cancel() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the dialog is created while the fragment is not attached.
        val builder = AlertDialog.Builder(activity!!)

        val binding = PromoBannerLayoutBinding.inflate(activity!!.layoutInflater)

        binding.dividerView.visibility = View.GONE

        val args = arguments

        // These keys match the ones DialogBuilder writes; a missing Bundle or key gives null.
        val title = args?.getString(getTitleKey())
        val message = args?.getString(getMessageKey())

        title?.let {
            binding.actionView.apply {
                visibility = View.VISIBLE
                text = it
            }
        }

        message?.let {
            binding.subtitleView.text = it
        } ?: run {
            binding.subtitleView.visibility = View.GONE
        }

        // Passes the fragment and its tag; the default action ignores the tag.
        binding.titleView.setOnClickListener { bv ->
            actionHandler.performAction(this, tag)
        }

        return builder.setView(binding.root).create()
    }

    class DialogBuilder {

        private val arguments: Bundle = Bundle()

        fun build() = PromoCodeDialogFragment().apply {
            arguments = this@DialogBuilder.arguments
        }

        /**
         * Each setter returns the builder, so calls chain before build.
         */
        fun setTitle(title: String?): DialogBuilder {
            arguments.putString(PromoCodeDialogFragment.getTitleKey(), title)
            return this
        }

        fun setMessage(message: String?): DialogBuilder {
            arguments.putString(PromoCodeDialogFragment.getMessageKey(), message)
            return this
        }
    }

    companion object {
        /**
         * Package.toString() includes a "package " prefix, so keys read like "package
         * com.nortevan.banner.title".
         */
        private val keyPrefix = PromoCodeDialogFragment::class.java.`package`.toString()
        private val TITLE_KEY = "$keyPrefix.title"
        private val MESSAGE_KEY = "$keyPrefix.message"

        fun getTitleKey(): String = TITLE_KEY

        fun getMessageKey(): String = MESSAGE_KEY
    }

    interface DialogButtonAction {

        companion object {
            // Default action: just dismisses the dialog.
            private val DISMISS_ACTION: DialogButtonAction = object : DialogButtonAction {}

            /**
             * Every dialog shares this one default instance.
             */
            fun getInstance() = DISMISS_ACTION
        }

        /**
         * Default body, used by any implementation that does not override it.
         */
        fun performAction(dialog: DialogInterface, tag: String?) {
            dialog.dismiss()
        }
    }
}
