/*
 * Callback contract with two hooks for sliding a view down or back up.
 */
package com.zenvavex.goat.contest.ui.base

interface ScrollAnimationListener {
    fun onSlideDown()
    fun onSlideUp()
}
