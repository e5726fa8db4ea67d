/*
 * Defines a message dialog whose only button is the secondary one. All settings are passed to
 * GoatDialogController together with ColorIds.defaultColor. The no-argument and Bundle
 * constructors add nothing of their own, and the full constructor is what create() fills in.
 */
package com.zenvavex.goat.contest.dialog

import android.content.Context
import android.os.Bundle
import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.conductor.defaultListener
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.contest.ColorIds
import com.zenvavex.goat.view.DialogListener

class MessageDialog : GoatDialogController {
  constructor() : super()
  constructor(args: Bundle) : super(args)
  constructor(
    dialogListener: DialogListener?,
    title: String? = null,
    message: String?,
    primaryButton: String? = null,
    secondaryButton: String?,
    isDismissible: Boolean,
    cancelButton: String? = null,
    tag: String,
    topImageResource: Int? = null
  ) : super(
    dialogListener,
    title,
    message,
    primaryButton,
    secondaryButton,
    isDismissible,
    cancelButton,
    tag,
    topImageResource,
    ColorIds.defaultColor
  )

  companion object {
    fun create(
      context: Context,
      message: String?,
      title: String?,
      isDismissible: Boolean = true,
      tag: String,
      dialogListener: DialogListener ?= null
    ): MessageDialog {
      // The secondary label comes from the CommonStrings.secondaryButton resource. The primary and
      // cancel buttons stay null, and a null listener falls back to defaultListener.
      return MessageDialog(
        dialogListener = dialogListener ?: defaultListener,
        title = title,
        message = message,
        primaryButton = null,
        secondaryButton = context.getString(CommonStrings.secondaryButton),
        isDismissible = isDismissible,
        cancelButton = null,
        tag = tag,
        topImageResource = null
      )
    }
  }
}
