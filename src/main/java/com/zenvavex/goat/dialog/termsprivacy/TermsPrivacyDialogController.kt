package com.zenvavex.goat.dialog.termsprivacy

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.DialogLayouts
import com.zenvavex.goat.dialog.DialogStrings
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.utils.android.text.setSpanWithLink
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Displays information about the Terms and Privacy Policy to the user
 */
class TermsPrivacyDialogController : GoatDialogController {

    interface TermsPrivacyListener : GoatDialogController.GoatDialogListener {
        /**
         * User clicked Terms link
         */
        fun onTermsClicked()

        /**
         * User clicked Privacy link
         */
        fun onPrivacyClicked()
    }

    /**
     * Use this factory to create [TermsPrivacyDialogController] instances within your [Controller] using
     *
     * `TermsPrivacyDialogController.create(this, dialogTag)`
     */
    companion object Factory {
        /**
         * The bounds make the listener both a Controller and a TermsPrivacyListener, so it can
         * serve as targetController for link and button callbacks.
         */
        fun <T> create(listener: T, dialogTag: String): TermsPrivacyDialogController where T : Controller, T : TermsPrivacyListener {
            return TermsPrivacyDialogController(
                listener = listener,
                dialogTag = dialogTag
            )
        }
    }

    // Listens for clicks on the Terms link in the dialog message
    private val termsListener = TermsLinkListener(this)

    // Listens for clicks on the Privacy link in the dialog message
    private val privacyListener = PrivacyLinkListener(this)

    // Required public no-arg constructor
    constructor() : super()

    // Required constructor for arg-based instance recreation
    constructor(args: Bundle) : super(args)

    constructor(
        listener: Controller,
        dialogTag: String
    ) : this(Bundle().apply { putString("com.zenvavex.goat.dialog.goatdialog.tag", dialogTag) }) {
        targetController = listener
        this.dialogTag = dialogTag
    }

    private fun bindMessage(view: TermsPrivacyDialogView) {
        // Construct links to the terms and privacy policy
        val termsText = getString(DialogStrings.termsLinkText)
        val privacyText = getString(DialogStrings.privacyLinkText)
        // Construct the text for the message and the links
        val messageTemplateText = getFormattedString(DialogStrings.termsPrivacyMessage, privacyText, termsText)
        // Add the terms and privacy policy links to the message
        val spannable = SpannableStringBuilder(messageTemplateText)
        // The same link strings placed in the template are used here, so the spans attach to the
        // words shown.
        spannable.setSpanWithLink(
            spanText = termsText,
            clickableSpan = termsListener
        )
        spannable.setSpanWithLink(
            spanText = privacyText,
            clickableSpan = privacyListener
        )
        view.message.text = spannable
        // Handle User clicks on the links
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, view.message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(DialogLayouts.dialogTermsPrivacy, container, false) as TermsPrivacyDialogView
        // Falls back to an empty tag when the args lack the key, as with the no-arg constructor.
        val dialogTag = args.getString("com.zenvavex.goat.dialog.goatdialog.tag", "")
        this.dialogTag = dialogTag
        // This controller handles clicks on both buttons.
        view.dialogPositiveButton.setOnClickListener(this)
        view.dialogNegativeButton.setOnClickListener(this)
        bindMessage(view)
        return view
    }
}
