/*
 * Receives the position of the mask item the user tapped.
 */
package com.nortevan.blackfriday.onboarding.mask

interface OnMaskItemClickListener {
    fun onClick(maskPosition: Int)
}
