package com.zenvavex.goat.onetrust

/**
 * Checks whether the user's location is in a restricted region.
 */
interface OneTrustLocationChecker {
    /**
     * Returns true if the user's location is in a restricted region, false otherwise.
     */
    fun isRestrictedRegion(): Boolean
}
