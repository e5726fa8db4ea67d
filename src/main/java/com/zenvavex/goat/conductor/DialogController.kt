/*
 * Shows a dialog as a Conductor controller, with an optional title, message, top image and up to
 * three buttons. All content is stored in the args Bundle, so an instance rebuilt from that Bundle
 * reads the same values in onViewCreated. The factory helpers turn a Throwable into a message with
 * a single secondary button. Primary and secondary clicks go to a DialogListener resolved by tag
 * through the BaseLceController lookup. Cancel, back and outside taps close the dialog through
 * dismiss, which notifies the target controller and pops this controller from its router.
 */
package com.zenvavex.goat.conductor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.commons.LayoutResources
import com.zenvavex.goat.commons.databinding.FrameWithButtonsBinding
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.utils.StringUtils
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller

class DialogController : BaseLceController, DialogInterface {

    companion object Factory {
        /**
         * Every Bundle key shares this prefix, derived from the class's package.
         */
        private val keyPrefix: String = DialogController::class.java.`package`.toString()
        private val titleKey: String = "$keyPrefix.title"
        private val messageKey: String = "$keyPrefix.message"
        private val primaryButtonKey: String = "$keyPrefix.primaryButton"
        private val secondaryButtonKey: String = "$keyPrefix.secondaryButton"
        private val cancelButtonKey: String = "$keyPrefix.cancelButton"
        private val isDismissibleKey: String = "$keyPrefix.isDismissible"
        private val topImageKey: String = "$keyPrefix.topImage"
        private val tagKey: String = "$keyPrefix.tag"

        fun create(context: Context, error: Throwable, isDismissible: Boolean = true, tag: String): DialogController {
            // A NetworkConnectivityError always shows the network text. Any other error shows its
            // own message if that has text, so an error with message "Timeout" shows "Timeout". A
            // null or blank message falls back to the generic text.
            val subtitle = when (error) {
                is NetworkConnectivityError -> context.getString(CommonStrings.network_error)
                else -> {
                    if (StringUtils.hasText(error.message)) {
                        error.message
                    } else {
                        context.getString(CommonStrings.generic_error)
                    }
                }
            }

            // Only the secondary button is set, so the primary and cancel buttons end up hidden.
            return DialogController(
                    targetController = null,
                    message = subtitle,
                    secondaryButton = context.getString(CommonStrings.error_dialog_button),
                    isDismissible = isDismissible,
                    tag = tag
            )
        }

        fun createForController(targetController: Controller, error: Throwable, isDismissible: Boolean = true, tag: String): DialogController {
            // Works like create, but strings come from the target's application context and the
            // dialog keeps that controller as its target; throws if applicationContext is null.
            val applicationContext = targetController.applicationContext!!

            val subtitle = when (error) {
                is NetworkConnectivityError -> applicationContext.getString(CommonStrings.network_error)
                else -> {
                    if (StringUtils.hasText(error.message)) {
                        error.message
                    } else {
                        applicationContext.getString(CommonStrings.generic_error)
                    }
                }
            }

            return DialogController(
                    targetController = targetController,
                    message = subtitle,
                    secondaryButton = applicationContext.getString(CommonStrings.error_dialog_button),
                    isDismissible = isDismissible,
                    tag = tag
            )
        }
    }

    override val layoutRes: Int = LayoutResources.frame_with_buttons

    /**
     * Stays true until onViewCreated reads the stored flag.
     */
    private var isDismissible = true
    lateinit var tag: String
    private lateinit var dialogListener: DialogListener
    private lateinit var binding: FrameWithButtonsBinding

    @Suppress("unused")
    constructor()

    constructor(args: Bundle) : super(args)

    constructor(
            targetController: Controller? = null,
            title: String? = null,
            message: String? = null,
            primaryButton: String? = null,
            secondaryButton: String? = null,
            isDismissible: Boolean = true,
            cancelButton: String? = null,
            tag: String,
            @DrawableRes topImageResource: Int? = null
    ) : this(Bundle().apply {
        putString(titleKey, title)
        putString(messageKey, message)
        putString(primaryButtonKey, primaryButton)
        putString(secondaryButtonKey, secondaryButton)
        putString(cancelButtonKey, cancelButton)
        putBoolean(isDismissibleKey, isDismissible)
        // -1 marks a dialog without a top image
        putInt(topImageKey, topImageResource ?: -1)
        putString(tagKey, tag)
    }) {
        // The Bundle constructor does not assign targetController or tag, so they are set here. On
        // instances built from a Bundle alone, tag is filled only in onViewCreated.
        this.targetController = targetController
        this.tag = tag
    }

    override fun cancel() {
        dismiss()
    }

    override fun dismiss() {
        (targetController as? DialogListener)?.onDialogAction(tag)
        router.popController(this)
    }

    override fun handleBack(): Boolean {
        if (isDismissible) {
            cancel()
        }
        // Back is always consumed, so a non-dismissible dialog stays open and the press never
        // reaches the screen below.
        return true
    }

    override fun onViewCreated(view: View) {
        binding = FrameWithButtonsBinding.bind(view)

        val title = args.getString(titleKey)
        val message = args.getString(messageKey)
        val secondaryButton = args.getString(secondaryButtonKey)
        val primaryButton = args.getString(primaryButtonKey)
        val cancelButton = args.getString(cancelButtonKey)
        val topImageResource = args.getInt(topImageKey)
        isDismissible = args.getBoolean(isDismissibleKey)
        // Re-read from args so tag is also set on instances built from a Bundle.
        tag = args.getString(tagKey)!!

        // Resolved through BaseLceController.getListener, so it is a no-op listener when no
        // ErrorLoadingView container is found.
        dialogListener = getListener(tag)


        // Any resource id above the -1 sentinel is shown; otherwise the image view keeps the
        // visibility from the layout.
        if (topImageResource > -1) {
            binding.dialogTopImageView.setImageResource(topImageResource)
            binding.dialogTopImageView.isVisible = true
        }

        // Each optional text view is shown only when its string was supplied and hidden otherwise.
        if (title != null) {
            binding.dialogTitle.isVisible = true
            binding.dialogTitle.text = title
        } else {
            binding.dialogTitle.isVisible = false
        }

        if (message != null) {
            binding.dialogMessage.isVisible = true
            binding.dialogMessage.text = message
        } else {
            binding.dialogMessage.isVisible = false
        }

        if (secondaryButton != null) {
            binding.secondaryButton.isVisible = true
            binding.secondaryButton.text = secondaryButton
        } else {
            binding.secondaryButton.isVisible = false
        }

        if (primaryButton != null) {
            binding.primaryButton.isVisible = true
            binding.primaryButton.text = primaryButton
        } else {
            binding.primaryButton.isVisible = false
        }

        if (cancelButton != null) {
            binding.dialogControllerCancelTextView.isVisible = true
            binding.dialogControllerCancelTextView.text = cancelButton
        } else {
            binding.dialogControllerCancelTextView.isVisible = false
        }


        // Tapping the spacer around the dialog closes it only when it is dismissible; otherwise
        // the spacer gets no listener.
        if (isDismissible) {
            binding.spacer.setOnClickListener(this::onDismissClick)
        }

        binding.secondaryButton.setOnClickListener(this::onSecondaryClick)
        binding.primaryButton.setOnClickListener(this::onPrimaryClick)
        binding.dialogControllerCancelTextView.setOnClickListener(this::onCancelClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        // Button clicks don't close the dialog; the listener decides, and it receives this dialog
        // as the DialogInterface to dismiss.
        dialogListener.onNegativeClick(this, tag)
    }

    private fun onPrimaryClick(view: View) {
        dialogListener.onPositiveClick(this, tag)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

}
