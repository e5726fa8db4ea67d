/*
 * Gives any view that exposes two TextViews setters for text and gravity through default methods.
 * An orientation string is split on "_": the first part is the horizontal alignment, the optional
 * second part is the vertical one, and each part is mapped through GravityAlignment values and
 * OR-ed together.
 */
package com.nortevan.hero

import android.view.Gravity
import android.widget.TextView

interface HeroTextHost {
    val heroTitleTextView: TextView
    val heroSubtitleTextView: TextView

    /**
     * Null or unknown values fall back to CENTER_HORIZONTAL, so a string with no vertical part
     * adds nothing vertical.
     */
    private fun gravityFlag(alignment: String?): Int {
        val flag = when (alignment) {
            GravityAlignment.LEFT.value -> Gravity.START
            GravityAlignment.CENTER.value -> Gravity.CENTER_HORIZONTAL
            GravityAlignment.RIGHT.value -> Gravity.END
            GravityAlignment.TOP.value -> Gravity.TOP
            GravityAlignment.MIDDLE.value -> Gravity.CENTER_VERTICAL
            GravityAlignment.BOTTOM.value -> Gravity.BOTTOM
            else -> {
                Gravity.CENTER_HORIZONTAL
            }
        }

        return flag
    }

    /**
     * Parts after the second are ignored, and both parts use the same mapping. An empty string
     * splits to [""], which maps to CENTER_HORIZONTAL twice.
     */
    private fun parseGravity(orientation: String): Int {
        val alignmentStuff = orientation.split("_")
        val horizontalAlignment = alignmentStuff[0]
        val verticalAlignment = alignmentStuff.getOrNull(1)

        val horizontalGravity = gravityFlag(horizontalAlignment)
        val verticalGravity = gravityFlag(verticalAlignment)

        return horizontalGravity or verticalGravity
    }

    fun setTitle(title: CharSequence?) {
        heroTitleTextView.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        heroSubtitleTextView.text = subtitle
    }

    fun setTitleOrientation(orientation: String?) {
        // With no orientation the title is centred on both axes.
        if (orientation == null) {
            heroTitleTextView.gravity = Gravity.CENTER
            return
        }

        heroTitleTextView.gravity = parseGravity(orientation)
    }

    fun setSubtitleOrientation(orientation: String?) {
        if (orientation == null) {
            // With no orientation the subtitle is centred horizontally and pinned to the bottom.
            heroSubtitleTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            return
        }

        heroSubtitleTextView.gravity = parseGravity(orientation)
    }

}
