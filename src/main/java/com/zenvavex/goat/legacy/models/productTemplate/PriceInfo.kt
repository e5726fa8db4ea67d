/*
 * Holds minimum, maximum, average and count for four item states: worn, new with box, new without
 * box and new with defects.
 */
package com.zenvavex.goat.legacy.models.productTemplate

import java.io.Serializable

class PriceInfo : Serializable {
    /**
     * Fields start at zero, so a group that was never filled reads as zero.
     */
    var minPriceWorn: Int = 0
    var maxPriceWorn: Int = 0
    var averagePriceWorn: Int = 0
    var countWorn: Int = 0

    var minPriceNewWithBox: Int = 0
    var maxPriceNewWithBox: Int = 0
    var averagePriceNewWithBox: Int = 0
    var countNewWithBox: Int = 0

    var minPriceNewWithoutBox: Int = 0
    var maxPriceNewWithoutBox: Int = 0
    var averagePriceNewWithoutBox: Int = 0
    var countNewWithoutBox: Int = 0

    var minPriceNewWithDefects: Int = 0
    var maxPriceNewWithDefects: Int = 0
    var averagePriceNewWithDefects: Int = 0
    var countNewWithDefects: Int = 0
}
