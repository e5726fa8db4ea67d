package com.zenvavex.goat.contest.helper

import com.zenvavex.goat.utils.centsToBigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Locale.US fixes the comma grouping and the decimal point on every device. The number instance
 * drops trailing zero decimals, so whole amounts print without ".00".
 */
fun formatCents(cents: Int): String {
  return "$${NumberFormat.getNumberInstance(Locale.US).format(centsToBigDecimal(cents))}"
}
