/*
 * Declares what the OneTrust component exposes: only the location checker.
 */
package com.zenvavex.goat.onetrust.android

import com.zenvavex.goat.onetrust.OneTrustLocationChecker

interface OneTrustProvider {
    fun getLocationChecker(): OneTrustLocationChecker
}
