package com.zenvavex.goat.contest.helper

import com.zenvavex.goat.utils.centsToBigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Locale.US fixes the comma grouping and the decimal point on every device. The number instance
 * drops the decimals of whole amounts, so they print without ".00"; other amounts keep two decimals.
 */
fun formatCents(cents: Int): String {
  val format = NumberFormat.getNumberInstance(Locale.US)
  if (cents % 100 != 0) format.minimumFractionDigits = 2
  return "$${format.format(centsToBigDecimal(cents))}"
}
