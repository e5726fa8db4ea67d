/*
 * Receives a row's increment and decrement taps, keyed by that row's size.
 */
package com.zenvavex.goat.owns.add.epoxy

interface OwnsSizeListener {

    fun onIncrementClicked(size: Float)

    fun onDecrementClicked(size: Float)
}
