package com.zenvavex.goat.repo.filters

import java.util.regex.Matcher
import java.util.regex.Pattern

private val alphaClothingSizePattern =
    Pattern.compile("(X*)([LS]|M)(/?)(\\w*)", Pattern.CASE_INSENSITIVE)

// Maps an alpha clothing size (S, M, L with optional X prefixes and a "/" suffix) to a sortable index;
// sizes that don't match the pattern get 100
internal fun alphaSizeToNumericalIndex(size: String): Int {
    val matcher: Matcher = alphaClothingSizePattern.matcher(size)
    if (!matcher.matches()) {
        return 100
    }
    var result: Int = when (Character.toUpperCase(matcher.group(2)[0])) {
        'S' -> -2
        'L' -> 2
        else -> 0
    }
    // Each X multiplies by 3: XS = -6, XXS = -12, XL = 6, XXL = 12; XM stays 0.
    if (matcher.start(1) >= 0 && matcher.group(1).isNotEmpty()) result *= matcher.group(1).length * 3
    // A slash adds 1, so S/M = -1 sorts between S and M.
    if (matcher.start(3) >= 0 && matcher.group(3).isNotEmpty()) ++result

    return result
}
