/*
 * Displays a modal dialog as a router-managed controller. Its title, message, button labels, top
 * image, dismissibility, tag and theme all travel in its args Bundle. The convenience constructor
 * packs these values into the Bundle, and onViewBound reads them back, hides each view whose value
 * is absent and wires the clicks. The primary and secondary buttons report to the in-memory dialog
 * listener. The cancel text, the spacer, back presses and cancel all route through dismiss, which
 * notifies a target controller that implements DialogListener and then pops this controller from
 * the router.
 */
package com.zenvavex.goat.conductor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.zenvavex.goat.commons.R
import com.zenvavex.goat.commons.databinding.FrameWithButtonsBinding
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.view.DialogListener

/**
 * A controller for a modal alert dialog.
 *
 * @param args Arguments for the underlying controller.
 *
 * @property layoutRes Resource identifier for the underlying view.
 * @property dialogListener Listener receiving callbacks when the user interacts with the dialog.
 * @property binding Bindings for the underlying view.
 */
open class GoatDialogController : BaseDialogController, DialogInterface {
    override val layoutRes: Int = R.layout.frame_with_buttons
    /**
     * The listener is kept only in memory, not in the args Bundle, so a controller built through
     * the Bundle constructor has no listener and its primary and secondary clicks do nothing.
     */
    private var dialogListener: DialogListener? = null
    /**
     * This is overwritten from args in onViewBound and governs both the spacer tap and back
     * handling.
     */
    private var isDismissible = true
    private lateinit var binding: FrameWithButtonsBinding
    /**
     * The tag is set by the convenience constructor and again from args in onViewBound, so a
     * Bundle-only instance must be bound before anything reads tag, such as dismiss, or the
     * lateinit access throws.
     */
    lateinit var tag: String

    constructor() : super()

    constructor(args: Bundle) : super(args)

    constructor(
        dialogListener: DialogListener? = null,
        title: String? = null,
        message: String? = null,
        primaryButton: String? = null,
        secondaryButton: String? = null,
        isDismissible: Boolean = true,
        cancelButton: String? = null,
        tag: String,
        @DrawableRes topImageResource: Int? = null,
        @StyleRes theme: Int = R.style.ErrorDialogTheme
        ) : this(
        Bundle().apply {
            putString(titleKey, title)
            putString(messageKey, message)
            putString(primaryButtonKey, primaryButton)
            putString(secondaryButtonKey, secondaryButton)
            putString(cancelButtonKey, cancelButton)
            putBoolean(isDismissibleKey, isDismissible)
            // A Bundle cannot hold a null Int, so a missing image is stored as -1.
            putInt(topImageKey, topImageResource ?: -1)
            putString(tagKey, tag)
            putInt(BaseDialogController.themeKey, theme)
        }
    ) {
        this.dialogListener = dialogListener
        this.tag = tag
    }

    override fun onViewBound() {
        binding = FrameWithButtonsBinding.bind(containerView!!)

        val title = args.getString(titleKey)
        val message = args.getString(messageKey)
        val secondaryButton = args.getString(secondaryButtonKey)
        val primaryButton = args.getString(primaryButtonKey)
        val cancelButton = args.getString(cancelButtonKey)
        @DrawableRes val topImageResource = args.getInt(topImageKey)
        isDismissible = args.getBoolean(isDismissibleKey)
        tag = args.getString(tagKey, "")

        // If the image resource was null, -1 was stored, this check fails, and the image view
        // keeps its layout visibility; a real resource id passes and is shown.
        if (topImageResource > -1) {
            binding.dialogTopImageView.setImageResource(topImageResource)
            binding.dialogTopImageView.visibility = View.VISIBLE
        }
        if (title != null) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
        } else {
            binding.dialogTitle.visibility = View.GONE
        }
        if (message != null) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = message
        } else {
            binding.dialogMessage.visibility = View.GONE
        }
        if (secondaryButton != null) {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = secondaryButton
        } else {
            binding.secondaryButton.visibility = View.GONE
        }
        if (primaryButton != null) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = primaryButton
        } else {
            binding.primaryButton.visibility = View.GONE
        }
        if (cancelButton != null) {
            binding.dialogControllerCancelTextView.visibility = View.VISIBLE
            binding.dialogControllerCancelTextView.text = cancelButton
        } else {
            binding.dialogControllerCancelTextView.visibility = View.GONE
        }
        // When the dialog is not dismissible, no click listener is set on the spacer, so tapping
        // it does nothing.
        if (isDismissible) {
            binding.spacer.setOnClickListener {
                dismiss()
            }
        }
        // Both action buttons pass this controller as the DialogInterface, so a listener such as
        // defaultListener that dismisses the dialog ends up in this class's dismiss.
        binding.secondaryButton.setOnClickListener {
            dialogListener?.onNegativeClick(dialog = this, tag)
        }
        binding.primaryButton.setOnClickListener {
            dialogListener?.onPositiveClick(dialog = this, tag)
        }
        binding.dialogControllerCancelTextView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Cancel and dismiss behave the same, so callers going through DialogInterface also notify the
     * target controller.
     */
    override fun cancel() {
        dismiss()
    }

    /**
     * The target is notified before the pop, while this controller is still on the router.
     */
    override fun dismiss() {
        (targetController as? DialogListener)?.onDialogAction(tag)
        router.popController(this)
    }

    override fun handleBack(): Boolean {
        if (isDismissible) {
            cancel()
        }
        // Back is always consumed, so a non-dismissible dialog swallows the press instead of
        // letting the router navigate back.
        return true
    }

    companion object {
        /**
         * Every args key is prefixed with the string form of this class's package, which
         * namespaces it within the shared Bundle.
         */
        private val packageName = GoatDialogController::class.java.`package`.toString()
        private val titleKey = "$packageName.title"
        private val messageKey = "$packageName.message"
        private val primaryButtonKey = "$packageName.primaryButton"
        private val secondaryButtonKey = "$packageName.secondaryButton"
        private val cancelButtonKey = "$packageName.cancelButton"
        private val isDismissibleKey = "$packageName.isDismissible"
        private val topImageKey = "$packageName.topImage"
        private val tagKey = "$packageName.tag"

        /**
         * Builds an error dialog with only a message and a single OK secondary button, which
         * defaultListener closes on click.
         */
        fun create(
            context: Context,
            error: Throwable,
            isDismissible: Boolean = true,
            tag: String,
            @StyleRes theme: Int = R.style.ErrorDialogTheme
        ): GoatDialogController {
            // A NetworkConnectivityError always shows the network text, even if it carries its own
            // message. Any other error shows its message, or the try-again text when its message
            // is null.
            val message = if (error is NetworkConnectivityError) {
                context.getString(R.string.network_error)
            } else {
                error.message ?: context.getString(R.string.oops_try_again)
            }
            return GoatDialogController(
                dialogListener = defaultListener,
                title = null,
                message = message,
                primaryButton = null,
                secondaryButton = context.getString(R.string.ok),
                isDismissible = isDismissible,
                cancelButton = null,
                tag = tag,
                topImageResource = null,
                theme = theme
            )
        }
    }
}
