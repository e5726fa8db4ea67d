/*
 * Names size-selection events; confirming the chosen selections is the only one.
 */
package com.zenvavex.goat.sizeselection.domain

enum class SizeEvent {
    SIZE_SELECTIONS_CONFIRMED
}
