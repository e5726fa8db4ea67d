/*
 * Callbacks a notify-duties dialog view sends for agree, decline and link taps.
 */
package com.zenvavex.goat.dialog.notifyduties

interface NotifyDutiesDialogListener {
  fun onAgree()

  fun onDecline() {
    TODO()
  }

  fun openUrl(url: String) {
    TODO()
  }
}
