/*
 * Callback through which a chosen prize size is reported as a String.
 */
package com.zenvavex.goat.contest.ui.enter.epoxy

interface PrizeSizeSelectionListener {
  fun onPrizeSizeSelected(prizeSize: String)
}
